/*
 * Lists the saved results of one creation template, passed as the "data" extra, showing each row's
 * sent text, generated content and time. It reuses the category list layout and reads records by
 * the template's id, the same id CreationResultActivity stores with each record.
 */
package com.galnetix.opiiohd.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaeger.library.StatusBarUtil
import com.ly.tool.util.TimeUtils
import com.galnetix.opiiohd.R
import com.galnetix.opiiohd.base.BaseAdActivity
import com.galnetix.opiiohd.database.DatabaseSingle
import com.galnetix.opiiohd.database.entity.CreationListInfo
import com.galnetix.opiiohd.database.entity.CreationRecordInfo
import com.galnetix.opiiohd.databinding.ActivityCreationTypeListBinding
import kotlinx.coroutines.launch

class HistoryDetailsActivity : BaseAdActivity<ActivityCreationTypeListBinding>() {

    val adapter = object : BaseQuickAdapter<CreationRecordInfo, BaseViewHolder>(R.layout.item_creation_record) {
        override fun convert(holder: BaseViewHolder, item: CreationRecordInfo) {
            holder.setText(R.id.tvSendData, item.sendData)
            holder.setText(R.id.tvContent, item.content)
            // Times are epoch milliseconds taken at save time and shown to the minute.
            holder.setText(R.id.tvTime, TimeUtils.parse(item.time, "yyyy-MM-dd HH:mm"))
        }
    }

    override fun createObserver() {

    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setDarkMode(this)
        val info = intent.getSerializableExtra("data") as CreationListInfo
        setTitleCenter(info.title)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        lifecycleScope.launch {
            // Loaded once on open; records added later appear only after reopening the screen.
            adapter.setList(DatabaseSingle.getInstance().db.creationRecordInfoDao().getList(info.id))
        }
    }

    companion object {
        fun startActivity(context: Context, info: CreationListInfo) {
            context.startActivity(Intent(context, HistoryDetailsActivity::class.java).putExtra("data", info))
        }
    }
}
