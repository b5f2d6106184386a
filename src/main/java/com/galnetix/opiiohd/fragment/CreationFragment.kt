/*
 * Shows a creation screen with buttons that open other activities, plus a horizontal list of saved
 * chats whose type is 2. init wires the click handlers, attaches the adapter and then loads the
 * list once. After that, each RefreshCreationListDataEventBus event received on the main thread
 * reloads the list. Each reload reads every row from the chat list DAO, keeps the type-2 rows,
 * replaces the adapter data and shows either the list or the empty view.
 */
package com.galnetix.opiiohd.fragment

import android.app.Service
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ly.tool.base.BaseFragment
import com.ly.tool.ext.applyIf
import com.galnetix.opiiohd.R
import com.galnetix.opiiohd.activity.AddIntellectActivity
import com.galnetix.opiiohd.activity.ChatAiActivity
import com.galnetix.opiiohd.activity.CreationTypeListActivity
import com.galnetix.opiiohd.activity.HistoryActivity
import com.galnetix.opiiohd.activity.MyCreationActivity
import com.galnetix.opiiohd.database.DatabaseSingle
import com.galnetix.opiiohd.database.entity.ChatListInfo
import com.galnetix.opiiohd.databinding.FragmentCreationBinding
import com.galnetix.opiiohd.eventbus.RefreshCreationListDataEventBus
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.content.Intent

//创作
class CreationFragment : BaseFragment<FragmentCreationBinding>() {

    /**
     * Created with the fragment and attached to the RecyclerView in init, so it outlives view
     * recreation and is reattached each time.
     */
    private val adapter = RecyclerAdapter(R.layout.item_list_creation)

    /**
     * Replaced, not appended to, on every refresh; it holds the rows currently shown by the
     * adapter.
     */
    var list: MutableList<ChatListInfo> = ArrayList()

    override fun useEventBus(): Boolean = true

    override fun createObserver() {

    }

    // Opens the given activity; a Service context needs a new task to start it
    private fun startActivity(cls: Class<*>, flags: Int? = null, extras: Bundle? = null) {
        // requireContext throws if the fragment is detached, so this only works from callbacks
        // that run while attached.
        val context = requireContext()
        // Flags and extras are added only when non-null; every call in init passes neither, so
        // only the target class is set.
        context.startActivity(
            Intent(context, cls)
                .applyIf(context is Service) { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                .applyIf(flags != null) { addFlags(flags!!) }
                .applyIf(extras != null) { putExtras(extras!!) }
        )
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.ivAdd.setOnClickListener {
            startActivity(AddIntellectActivity::class.java)
        }
        binding.llAdd.setOnClickListener {
            startActivity(AddIntellectActivity::class.java)
        }
        binding.ivHistory.setOnClickListener {
            startActivity(HistoryActivity::class.java)
        }
        binding.llMore.setOnClickListener {
            startActivity(MyCreationActivity::class.java)
        }
        // Each category button passes its own fixed label to CreationTypeListActivity.
        binding.llCreationType1.setOnClickListener {
            CreationTypeListActivity.startActivity(requireContext(), "文学写作")
        }
        binding.llCreationType2.setOnClickListener {
            CreationTypeListActivity.startActivity(requireContext(), "社交媒体")
        }
        binding.llCreationType3.setOnClickListener {
            CreationTypeListActivity.startActivity(requireContext(), "职场应用")
        }
        binding.llCreationType4.setOnClickListener {
            CreationTypeListActivity.startActivity(requireContext(), "学术论文")
        }
        binding.llCreationType5.setOnClickListener {
            CreationTypeListActivity.startActivity(requireContext(), "生活百科")
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        // The lambda's adapter parameter shadows the field, so this.adapter.data is read; it holds
        // the list last set in onRefreshData.
        adapter.setOnItemClickListener { adapter, view, position ->
            ChatAiActivity.startActivity(requireContext(), this.adapter.data[position])
        }
        // Called directly with a new event so the first load happens without waiting for a posted
        // event.
        onRefreshData(RefreshCreationListDataEventBus())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshData(event: RefreshCreationListDataEventBus) {
        // The coroutine is cancelled when the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            val dao = DatabaseSingle.instance.db.chatListInfoDao()
            // For example, five stored rows with two of type 2 give a list of size 2.
            list = dao.getAll().filter {
                it.type == 2
            }.toMutableList()
            adapter.setNewData(list)
            // The two visibilities are always opposite: an empty list hides the RecyclerView and
            // shows llEmpty.
            binding.recyclerView.visibility = if (list.size == 0) View.GONE else View.VISIBLE
            binding.llEmpty.visibility = if (list.size == 0) View.VISIBLE else View.GONE
        }
    }

    inner class RecyclerAdapter(layoutResId: Int) : BaseQuickAdapter<ChatListInfo, BaseViewHolder>(layoutResId) {
        /**
         * Binds only the title and content of each row into the item layout.
         */
        override fun convert(holder: BaseViewHolder, item: ChatListInfo) {
            holder.setText(R.id.tvName, item.title)
            holder.setText(R.id.tvContent, item.content)
        }
    }
}
