/*
 * Searches creation templates by keyword and shows the matches with CreationTemplateAdapter, so
 * tapping one opens the template form.
 */
package com.galnetix.opiiohd.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ly.tool.ext.toast
import com.galnetix.opiiohd.R
import com.galnetix.opiiohd.base.BaseAdActivity
import com.galnetix.opiiohd.database.DatabaseSingle
import com.galnetix.opiiohd.databinding.ActivitySearchBinding
import kotlinx.coroutines.launch

class SearchCreationActivity : BaseAdActivity<ActivitySearchBinding>() {

    val adapter = CreationTemplateAdapter(R.layout.item_search)

    override fun createObserver() {

    }

    override fun init(savedInstanceState: Bundle?) {
        setTitleCenter("搜索创作")
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.tvSearch.setOnClickListener {
            val keyword = binding.etSearch.text.toString().trim()
            // A blank or whitespace-only keyword is rejected before any query runs.
            if (keyword.isEmpty()) {
                toast("请输入关键词")
                return@setOnClickListener
            }
            lifecycleScope.launch {
                val list = DatabaseSingle.getInstance().db.creationListInfoDao().search(keyword)
                adapter.setList(list)
                // Exactly one of the empty view and the list is visible after each search, and
                // each search replaces the previous results.
                binding.llEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                binding.recyclerView.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }
}
