/*
 * Lists the creation templates of one category, passed as the "data" extra, and opens the template
 * form on tap. CreationTemplateAdapter is shared with SearchCreationActivity, which binds it to a
 * different row layout.
 */
package com.galnetix.opiiohd.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaeger.library.StatusBarUtil
import com.galnetix.opiiohd.R
import com.galnetix.opiiohd.base.BaseAdActivity
import com.galnetix.opiiohd.database.DatabaseSingle
import com.galnetix.opiiohd.database.entity.CreationListInfo
import com.galnetix.opiiohd.databinding.ActivityCreationTypeListBinding
import kotlinx.coroutines.launch

class CreationTypeListActivity : BaseAdActivity<ActivityCreationTypeListBinding>() {

    val adapter = CreationTemplateAdapter(R.layout.item_creation_template)

    override fun createObserver() {

    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setDarkMode(this)
        // A missing extra becomes an empty category name, which is also used as the title.
        val category = intent.getStringExtra("data") ?: ""
        setTitleCenter(category)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        lifecycleScope.launch {
            // The query runs on the lifecycle scope, so the list starts empty and fills when the
            // DAO returns.
            adapter.setList(DatabaseSingle.getInstance().db.creationListInfoDao().getCategoryList(category))
        }
    }

    companion object {
        fun startActivity(context: Context, category: String) {
            context.startActivity(Intent(context, CreationTypeListActivity::class.java).putExtra("data", category))
        }
    }
}

/**
 * Binds CreationListInfo rows to a title, an introduction and an optional image; tapping a row
 * starts CreationActivity with that item.
 */
class CreationTemplateAdapter(layoutResId: Int) : BaseQuickAdapter<CreationListInfo, BaseViewHolder>(layoutResId) {
    init {
        setOnItemClickListener { _, _, position -> CreationActivity.startActivity(context, data[position]) }
    }

    override fun convert(holder: BaseViewHolder, item: CreationListInfo) {
        holder.setText(R.id.tvName, item.title)
        holder.setText(R.id.tvContent, item.introduction)
        // getViewOrNull lets a layout without an imageView skip the image; the drawable is looked
        // up by the name stored in image, and getIdentifier gives 0 when no drawable has that
        // name.
        holder.getViewOrNull<ImageView>(R.id.imageView)
            ?.setImageResource(context.resources.getIdentifier(item.image, "drawable", context.packageName))
    }
}
