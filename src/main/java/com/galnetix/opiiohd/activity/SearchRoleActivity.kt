/*
 * Searches chat roles by keyword and opens ChatAiActivity for a tapped result.
 */
package com.galnetix.opiiohd.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnetix.opiiohd.R
import com.galnetix.opiiohd.base.BaseAdActivity
import com.galnetix.opiiohd.database.DatabaseSingle
import com.galnetix.opiiohd.database.entity.ChatListInfo
import com.galnetix.opiiohd.databinding.ActivitySearchBinding
import com.ly.tool.ext.toast
import kotlinx.coroutines.launch

class SearchRoleActivity : BaseAdActivity<ActivitySearchBinding>() {
    val adapter = object : BaseQuickAdapter<ChatListInfo, BaseViewHolder>(R.layout.item_search) {
        override fun convert(holder: BaseViewHolder, item: ChatListInfo) {
            holder.setText(R.id.tvName, item.title).setText(R.id.tvContent, item.content)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        setTitleCenter("搜索角色")
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            ChatAiActivity.startActivity(context, adapter.data[position])
        }
        // The keyboard action reuses the search button's click path; performClick returns true
        // when a listener is set, which marks the action as handled.
        binding.etSearch.setOnEditorActionListener { _, _, _ -> binding.tvSearch.performClick() }
        binding.tvSearch.setOnClickListener {
            val keyword = binding.etSearch.text.toString().trim()
            if (keyword.isEmpty()) {
                toast("请输入关键词")
                return@setOnClickListener
            }
            lifecycleScope.launch {
                // The seed writes built-in roles with type 1, the value passed here, while
                // AddIntellectActivity passes 2 as its leading argument.
                val list = DatabaseSingle.getInstance().db.chatListInfoDao().search(1, keyword)
                adapter.setList(list)
                // Only the empty view is toggled; the list keeps its area and simply holds no
                // rows.
                binding.llEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun createObserver() {
    }
}
