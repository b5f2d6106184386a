/*
 * Lists every stored chat entry vertically, opens a chat for the tapped row, and shows an empty
 * view instead when there are none. One reload method runs once from init, then again for each
 * refresh event on the main thread, since useEventBus returns true. Each reload reads all entries
 * in a coroutine tied to the fragment's lifecycle, replaces the adapter data and toggles the two
 * views.
 */
package com.galnetix.opiiohd.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ly.tool.base.BaseFragment
import com.galnetix.opiiohd.R
import com.galnetix.opiiohd.activity.ChatAiActivity
import com.galnetix.opiiohd.database.DatabaseSingle
import com.galnetix.opiiohd.database.entity.ChatListInfo
import com.galnetix.opiiohd.databinding.FragmentIntellectBinding
import com.galnetix.opiiohd.eventbus.RefreshIntellectDataEventBus
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IntellectFragment :BaseFragment<FragmentIntellectBinding>(){
    private  val  adapter= RecyclerAdapter(R.layout.item_intelligent)
    var list:List<ChatListInfo> = arrayListOf()


    override fun init(savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager=LinearLayoutManager(context)
        binding.recyclerView.adapter=adapter
        // Reads the entry from the adapter's current data, so a tap opens whatever the latest
        // reload put at that row.
        adapter.setOnItemClickListener { adapter, view, position ->
            ChatAiActivity.startActivity(requireContext(),this@IntellectFragment.adapter.data[position])
        }
       // Calls the subscriber directly with a fresh event so the list fills on first show without
       // waiting for a posted event.
       onIntellectData(RefreshIntellectDataEventBus())
    }

    override fun createObserver() {

    }

    override fun useEventBus(): Boolean {
        return true
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIntellectData(event: RefreshIntellectDataEventBus) {
        lifecycleScope.launch {
            val db = DatabaseSingle.getInstance().db
            val list = db.chatListInfoDao().getAll()
            adapter.setNewData(list.toMutableList())
            // The two visibility settings are opposites, so exactly one of the empty view and the
            // list shows.
            binding.llEmpty.visibility=if(list.isEmpty()){
                View.VISIBLE
            }else{
                View.GONE
            }
            binding.recyclerView.visibility=if(list.isEmpty()){
                View.GONE
            }else{
                View.VISIBLE
            }
            
        }
    }

    inner class RecyclerAdapter(layoutResId: Int) :
        BaseQuickAdapter<ChatListInfo, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: ChatListInfo) {
            holder.setText(R.id.tvName,item.title)
            holder.setText(R.id.tvContent,item.content)
        }
    }

}
