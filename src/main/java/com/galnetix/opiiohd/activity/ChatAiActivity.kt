/*
 * Hosts a HomeTab1Fragment for one ChatListInfo passed as the "data" extra, then repurposes the
 * fragment's header: the first tab shows the item's title, and the second tab and the search icon
 * are hidden.
 */
package com.galnetix.opiiohd.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.galnetix.opiiohd.R
import com.galnetix.opiiohd.base.BaseAdActivity
import com.galnetix.opiiohd.database.entity.ChatListInfo
import com.galnetix.opiiohd.databinding.FragmentHomeBinding
import com.galnetix.opiiohd.fragment.HomeTab1Fragment

class ChatAiActivity : BaseAdActivity<FragmentHomeBinding>() {
    companion object {
        fun startActivity(context: Context, info: ChatListInfo) {
            context.startActivity(Intent(context, ChatAiActivity::class.java).putExtra("data", info))
        }
    }

    lateinit var fragment: HomeTab1Fragment

    override fun init(savedInstanceState: Bundle?) {
        // After recreation the fragment manager already holds the fragment, so it is reused
        // instead of stacking a second one; info is reassigned either way.
        fragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as? HomeTab1Fragment
            ?: HomeTab1Fragment()
        fragment.info = intent.getSerializableExtra("data") as ChatListInfo
        if (!fragment.isAdded) {
            // commitNow applies the add synchronously rather than queueing it, ahead of onStart
            // reaching into the fragment's binding.
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commitNow()
        }
    }

    override fun onStart() {
        super.onStart()
        fragment.binding.tvTab1.text = fragment.info.title
        fragment.binding.tvTab2.visibility = View.GONE
        fragment.binding.ivSearch.visibility = View.GONE
    }

    override fun createObserver() {
    }
}
