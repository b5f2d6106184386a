/*
 * Renders one input field per label of a creation template, keeps the typed values in a map keyed
 * by label, and on confirm sends the combined text to CreationResultActivity. The adapter and the
 * confirm handler share the values map, which survives view recycling because each EditText writes
 * under its current tag.
 */
package com.galnetix.opiiohd.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaeger.library.StatusBarUtil
import com.ly.tool.constants.FunctionEnum
import com.ly.tool.ext.ensureUse
import com.ly.tool.ext.toast
import com.galnetix.opiiohd.R
import com.galnetix.opiiohd.base.BaseAdActivity
import com.galnetix.opiiohd.database.entity.CreationListInfo
import com.galnetix.opiiohd.databinding.ActivityCreationBinding

class CreationActivity : BaseAdActivity<ActivityCreationBinding>() {

    lateinit var info: CreationListInfo

    /**
     * Maps each label to the text typed for it; labels act as keys, so two identical labels would
     * share one value.
     */
    val values = HashMap<String, String>()

    val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_creation_input) {
        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            // The watcher is attached once per holder and reads the tag at each change, so a
            // recycled field writes under whatever label it is bound to now.
            viewHolder.getView<EditText>(R.id.etInput).run { doAfterTextChanged { values[tag as String] = it.toString() } }
        }

        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tvLabel, item)
            holder.getView<EditText>(R.id.etInput).run {
                // The tag must be set before setText, because setText fires the watcher, which
                // then stores the restored text, or an empty string, under this label.
                tag = item
                hint = "请输入$item"
                setText(values[item])
            }
        }
    }

    override fun createObserver() {

    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setDarkMode(this)
        info = intent.getSerializableExtra("data") as CreationListInfo
        setTitleCenter(info.title)
        binding.tvTitle.text = info.introduction
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Splitting "A|B||" yields A, B and two blanks, and the blanks are dropped.
        adapter.setList(info.inputs.split("|").filter { it.isNotBlank() })
        binding.tvConfirm.setOnClickListener {
            // Stops at the first label whose text is missing or blank and names it in a toast.
            adapter.data.firstOrNull { values[it].isNullOrBlank() }?.let {
                toast("请输入$it")
                return@setOnClickListener
            }
            // Each line reads "label：value"; the check above leaves no label without a non-blank
            // value, which the !! relies on.
            val sendData = adapter.data.joinToString("\n") { "$it：${values[it]!!.trim()}" }
            ensureUse(context, FunctionEnum.CHAT_FUNCTION.name) {
                CreationResultActivity.startActivity(context, info, sendData)
            }
        }
    }

    companion object {
        fun startActivity(context: Context, info: CreationListInfo) {
            context.startActivity(Intent(context, CreationActivity::class.java).putExtra("data", info))
        }
    }
}
