/*
 * Runs a single AI chat screen: it shows a welcome entry, sends typed or quick-pick text to
 * AiInterface, appends each reply, stores every message through chatInfoDao under info.title, and
 * loads older stored messages on pull-to-refresh. Rows use role 1 for the user, 0 for the AI and 2
 * for a temporary waiting row, while isIgnore marks the welcome entry. sendData and the
 * AiInterface callbacks share isResponse, and showWaiting and hideWaiting bracket each request.
 * continuousPosition, an index into the list of countable messages, decides which earlier messages
 * go out as context.
 */
package com.galnetix.opiiohd.fragment

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ly.tool.base.BaseFragment
import com.ly.tool.constants.Constant
import com.ly.tool.constants.FunctionEnum
import com.ly.tool.constants.SysConfigEnum
import com.ly.tool.dialog.DialogTextViewBuilder
import com.ly.tool.ext.applyIf
import com.ly.tool.ext.ensureUse
import com.ly.tool.ext.toast
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.dto.AddFreeUseCountDto
import com.ly.tool.util.CacheUtils
import com.ly.tool.util.PublicUtil
import com.ly.tool.util.SpUtils
import com.ly.tool.util.TimeUtils
import com.ly.tool.util.ToastUtils
import com.galnetix.opiiohd.R
import com.galnetix.opiiohd.activity.SearchCreationActivity
import com.galnetix.opiiohd.ai.AiInterface
import com.galnetix.opiiohd.database.DatabaseSingle
import com.galnetix.opiiohd.database.entity.ChatInfo
import com.galnetix.opiiohd.database.entity.ChatListInfo
import com.galnetix.opiiohd.databinding.FragmentHomeTab1Binding
import com.galnetix.opiiohd.dialog.MorePopupWindow
import com.galnetix.opiiohd.eventbus.HomePageEventBus
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class HomeTab1Fragment : BaseFragment<FragmentHomeTab1Binding>() {
    /**
     * Its title is the key for every DAO query and every new record. Its info field is passed to
     * the AI request, and the default title is the only one that lets initDialogueChat auto-send
     * content.
     */
    var info: ChatListInfo =
        ChatListInfo(0, "Ai对话", "", "", "", "", 0L)

    val adapter = RecyclerAdapter(R.layout.item_chat_ai)

    /**
     * Count of stored records for this title. It sets the paging offset, whether pull-to-refresh
     * is enabled, and whether the adapter shows the history hint.
     */
    private var historyCount = 0
    /**
     * Number of the next history page. It is raised only when a page returns rows, so page == 1
     * means no history has been loaded yet.
     */
    private var page = 1
    /**
     * Id of the row returned by getTypeLast, passed to the paging query. It stays Int.MAX_VALUE
     * when nothing is stored.
     */
    private var lastHistoryChatInfoId = Int.MAX_VALUE
    /**
     * Index in the filtered list of non-ignored role 0/1 entries with id 0. Entries at or below it
     * are not sent as context, and -1 means all are sent.
     */
    var continuousPosition = -1

    /**
     * initView runs before initData so the adapter is attached before the welcome entry is set.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding.tvTab2.setOnClickListener {
            EventBus.getDefault().post(HomePageEventBus(1))
        }
        binding.ivSearch.setOnClickListener {
            val context = requireContext()
            // A service context needs a new task to start an activity
            context.startActivity(
                Intent(context, SearchCreationActivity::class.java)
                    .applyIf(context is Service) { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            )
        }
        initView()
        initData()
    }

    /**
     * Uses a coroutine because setIsRefreshAndWelcome suspends on DAO reads. It is called again
     * after records are deleted.
     */
    fun initData() {
        lifecycleScope.launch {
            setIsRefreshAndWelcome(info)
        }
    }

    private fun ensureSendData() {
        // sendData runs only from this callback, so every manual or quick-pick send passes the
        // CHAT_FUNCTION usage check first.
        ensureUse(requireContext(), FunctionEnum.CHAT_FUNCTION.name) {
            sendData()
        }
    }

    /**
     * Stops prefilled content from being re-sent when initData runs again, for example after a
     * delete.
     */
    private var isContentSent = false
    private fun initDialogueChat() {
        // Prefilled content is sent once, at the first welcome, without the ensureUse check that
        // the send button goes through.
        if (info.title == "Ai对话" && info.content.isNotEmpty() && !isContentSent) {
            isContentSent = true
            binding.edittext.setText(info.content)
            sendData()
        }
    }

    /**
     * Replaces all adapter rows with one role 0, isIgnore entry holding the prologue. convert
     * shows the quick-pick and history area for it instead of an AI bubble.
     */
    private fun addFirstWelcome() {
        val list = ArrayList<ChatInfo>()
        list.add(ChatInfo("", 0, 0L, "", info.prologue, true))
        adapter.setNewData(list)
    }

    /**
     * True from sendData until onComplete. While it is true, new sends are refused.
     */
    private var isResponse = false
    private fun initView() {
        binding.ivMenu.setOnClickListener {
            MorePopupWindow(context)
                .setClickView(binding.ivMenu)
                .isShowDelete(
                    info.type == 1 && !info.isSystem,
                )
                .setOnItemClickListener(object : MorePopupWindow.OnItemClickListener {
                    override fun onEdit() {
                    }

                    override fun onDelete() {
                    }

                    override fun onCancelContinuousDialogue() {
                        if (adapter.data.size == 0) {
                            toast(requireContext(), "暂无对话记录")
                            return
                        }
                        DialogTextViewBuilder.Builder(
                            context,
                            "温馨提示",
                            "是否清楚上下文关联？",
                            "是",
                        ).twoButton("否")
                            .listener(object : DialogTextViewBuilder.ListenerRealize() {
                                override fun oneClick() {
                                    super.oneClick()
                                    val filterList = adapter.data.filter {
                                        !it.isIgnore && (it.role == 0 || it.role == 1) && it.id == 0
                                    }
                                    // With the filtered list [user, ai, user, ai] of size 4 and no
                                    // waiting row, the position becomes 3, so the next request
                                    // starts fresh. If the last row is a waiting row, size - 2
                                    // keeps only the pending user message in context.
                                    continuousPosition =
                                        if (adapter.data[adapter.data.size - 1].role == 2) {
                                            filterList.size - 2
                                        } else {
                                            filterList.size - 1
                                        }
                                }
                            })
                            .build(false)
                    }

                    override fun onDeleteRecord() {
                        if (adapter.data.size == 0) {
                            toast(requireContext(), "暂无对话记录")
                            return
                        }
                        DialogTextViewBuilder.Builder(
                            context,
                            "温馨提示",
                            "是否删除对话记录？",
                            "是",
                        ).twoButton("否")
                            .listener(object : DialogTextViewBuilder.ListenerRealize() {
                                @Suppress("INVISIBLE_SETTER")
                                override fun oneClick() {
                                    super.oneClick()
                                    // Deletes stored rows for this title, empties the list, resets
                                    // context, and re-runs initData to recount history and restore
                                    // the welcome entry.
                                    lifecycleScope.launch {
                                        DatabaseSingle.instance.db.chatInfoDao()
                                            .delete(info.title)
                                        adapter.data = ArrayList()
                                        adapter.notifyDataSetChanged()
                                        continuousPosition = -1
                                        initData()
                                    }
                                }
                            })
                            .build(false)
                    }
                }).show()
        }
        binding.swipeRefresh.setColorSchemeResources(R.color.colorTheme)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Only these child ids reach the listener below.
        adapter.addChildClickViewIds(
            R.id.copy,
            R.id.tvFastChat1,
            R.id.tvFastChat2,
            R.id.tvFastChat3,
            R.id.tvFastChat4,
            R.id.tvFastChat5,
            R.id.tvFastChat6,
        )
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.copy -> {
                    PublicUtil.copyTextToClipboard(context, (adapter.data[position] as ChatInfo).content)
                    toast(requireContext(), "已复制")
                }

                R.id.tvFastChat1, R.id.tvFastChat2, R.id.tvFastChat3, R.id.tvFastChat4, R.id.tvFastChat5, R.id.tvFastChat6 -> {
                    // Quick-pick text goes through the edit box and the same gated send path as
                    // the send button.
                    binding.edittext.setText((view as TextView).text.toString())
                    ensureSendData()
                }
            }
        }

        // Each pull loads one older page. getHistoryData stops the spinner itself.
        binding.swipeRefresh.setOnRefreshListener {
            lifecycleScope.launch {
                getHistoryData()
            }
        }

        binding.ivSend.setOnClickListener {
            ensureSendData()
        }
    }

    /**
     * The order matters: the user message is added before showWaiting, so the waiting row follows
     * it, and isResponse is set before the request starts.
     */
    private fun sendData() {
        if (TextUtils.isEmpty(binding.edittext.text.toString())) {
            ToastUtils.show("请输入文字")
            return
        }
        if (isResponse) {
            ToastUtils.show("正在回答中，请回答完毕后再发送")
            return
        }
        recordAndShow(
            info.title,
            1,
            System.currentTimeMillis(),
            binding.edittext.text.toString()
        )
        binding.edittext.setText("")
        adapter.showWaiting()
        isResponse = true
        requestData()
    }

    private fun requestData() {
        // The context list is computed before each request, and it may move continuousPosition.
        val filterList = filterContinuousList()
        AiInterface.requestResponse(
            context,
            filterList,
            info.info,
            object : AiInterface.Listener {
                override fun onSucceed(data: String) {
                    // The reply is appended after the waiting row, which is why hideWaiting also
                    // checks the second-to-last row.
                    recordAndShow(info.title, 0, System.currentTimeMillis(), data)
                    //添加免费使用次数
                    addFreeUseCount()
                }

                override fun onError(code: Int, data: String) {
                    // Removes the unanswered user message, from both the database and the list.
                    lifecycleScope.launch { deleteErrorInfoDatabase() }
                    ToastUtils.show("数据错误，请重试：${data}")
                }

                // The request was too long, so continuousPosition moves to leave only the last
                // filtered entry, the pending user message. The request is then retried.
                // isResponse stays true across the retry.
                override fun onTooLongError() {
                    val filterList1 = adapter.data.filter {
                        !it.isIgnore && (it.role == 0 || it.role == 1) && it.id == 0
                    }
                    continuousPosition = filterList1.size - 2
                    requestData()
                }

                // Runs when the request ends and removes the waiting row.
                override fun onComplete() {
                    isResponse = false
                    adapter.hideWaiting()
                }
            })
    }

    /**
     * Counts a free use only while the local count, stored under user name plus CHAT_FUNCTION, is
     * below the FREE_TRIALS config. With a config of 3 and a stored count of 2, it calls the
     * server and stores 3, and later calls skip it because 3 > 3 is false.
     */
    private fun addFreeUseCount() {
        lifecycleScope.launch {
            val configInt = CacheUtils.getConfigInt(SysConfigEnum.FREE_TRIALS)
            val int =
                SpUtils.get(
                    CacheUtils.getUserName() + FunctionEnum.CHAT_FUNCTION.name,
                    0
                ) as Int
            if (configInt > 0 && configInt > int) {
                HttpUtils.getService(ServiceApiKotlin::class.java)
                    .addFreeUseCount(AddFreeUseCountDto(FunctionEnum.CHAT_FUNCTION.name))
                val currentCount =
                    SpUtils.get(
                        CacheUtils.getUserName() + FunctionEnum.CHAT_FUNCTION.name,
                        0
                    ) as Int
                SpUtils.put(
                    CacheUtils.getUserName() + FunctionEnum.CHAT_FUNCTION.name,
                    currentCount + 1
                )
            }
        }
    }

    /**
     * Builds the AI context from countable entries after continuousPosition. If there are more
     * than twice the AITOOL_CONTINUOUS_CHAT_COUNT config (for example more than 6 for a config of
     * 3), only the newest entry is sent. The position is then moved so the next request restarts
     * from that entry.
     */
    private fun filterContinuousList(): ArrayList<ChatInfo> {
        val filterList = adapter.data.filter {
            !it.isIgnore && (it.role == 0 || it.role == 1) && it.id == 0
        }
        val infoList = ArrayList<ChatInfo>()
        filterList.forEachIndexed { index, it ->
            if (index > continuousPosition) {
                infoList.add(it)
            }
        }
        val filteredList = ArrayList<ChatInfo>()
        if (infoList.size > CacheUtils.getConfigInt(SysConfigEnum.AITOOL_CONTINUOUS_CHAT_COUNT) * 2) {
            filteredList.add(infoList[infoList.size - 1])
            continuousPosition = filterList.size - 2
        } else {
            filteredList.addAll(infoList)
        }
        return filteredList
    }

    /**
     * Adds a row, shows it, and stores it. Only user messages can get a time label, and only when
     * they come more than 300000 ms (5 minutes) after the previous row. The welcome entry has time
     * 0, so the first message after it gets one.
     */
    private fun recordAndShow(type: String, role: Int, timeLong: Long, data: String) {
        var showTime = ""
        if (role == 1 && adapter.data.size > 0) {
            if ((timeLong - adapter.data[adapter.data.size - 1].time) > 1000 * 60 * 5) {
                showTime = TimeUtils.parse(timeLong, "HH:mm")
            }
        }
        val info = ChatInfo(
            type,
            role,
            timeLong,
            showTime,
            data,
            false,
        )
        adapter.data.add(info)
        adapter.notifyDataSetChanged()
        binding.recyclerView.scrollToPosition((adapter.data.size - 1))
        // The row is shown at once, and the database insert happens in a coroutine afterwards.
        lifecycleScope.launch {
            setDatabase(info)
        }
    }

    private suspend fun setDatabase(info: ChatInfo) {
        DatabaseSingle.instance.db.chatInfoDao().insert(info)
    }

    /**
     * Swipe-to-load is enabled only when stored history exists. The welcome entry is added before
     * the possible auto-send, so the sent message appears below it.
     */
    private suspend fun setIsRefreshAndWelcome(info: ChatListInfo) {
        historyCount = DatabaseSingle.instance.db.chatInfoDao().getTypeCount(info.title)
        binding.swipeRefresh.isEnabled = historyCount > 0

        val last = DatabaseSingle.instance.db.chatInfoDao().getTypeLast(info.title)
        if (last != null && last.isNotEmpty()) {
            lastHistoryChatInfoId = last.first().id
        }
        addFirstWelcome()
        initDialogueChat()
    }

    suspend fun getHistoryData() {
        // Pages are read backwards from the newest. With 25 records and a page size of 10: page 1
        // gives offset 15 and limit 10, page 2 gives offset 5 and limit 10, and page 3 gives
        // offset -5 and limit 5.
        val offset = historyCount - page * Constant.DATABASE_PAGE_SIZE
        val limit = if (offset < 0) {
            Constant.DATABASE_PAGE_SIZE - (0 - offset)
        } else Constant.DATABASE_PAGE_SIZE
        val list = DatabaseSingle.instance.db.chatInfoDao()
            .getInfoInTypePage(info.title, lastHistoryChatInfoId, limit, offset)
        if (list.isNotEmpty()) {
            // Older rows go in at index 0, above the welcome entry.
            adapter.data.addAll(0, list)
            adapter.notifyDataSetChanged()
            page++
        }
        cancelLoading()
        // A short page or an offset at or below zero means the oldest rows have been reached, so
        // further pulls are disabled.
        if (list.size < Constant.DATABASE_PAGE_SIZE || offset <= 0) {
            binding.swipeRefresh.isEnabled = false
        }
    }

    /**
     * Needs at least two rows. If the second-to-last row is the user message (waiting row still
     * last), that message is deleted. Otherwise the last row is deleted, which is the user message
     * once the waiting row is gone.
     */
    suspend fun deleteErrorInfoDatabase() {
        val lastIndex =
            if (adapter.data[adapter.data.size - 2].role == 1) (adapter.data.size - 2) else (adapter.data.size - 1)
        val info = adapter.data[lastIndex]
        DatabaseSingle.instance.db.chatInfoDao().delete(info.time)

        adapter.data.removeAt(lastIndex)
        adapter.notifyDataSetChanged()
    }

    private fun cancelLoading() {
        binding.swipeRefresh.isRefreshing = false
    }

    override fun createObserver() {
    }

    /**
     * An inner class, so it works on the fragment's adapter, binding, historyCount and page.
     */
    inner class RecyclerAdapter(layoutResId: Int) :
        BaseQuickAdapter<ChatInfo, BaseViewHolder>(layoutResId) {
        fun showWaiting() {
            val info = ChatInfo("", 2, 0L, "", "", false)
            adapter.data.add(info)
            adapter.notifyDataSetChanged()
            binding.recyclerView.scrollToPosition((adapter.data.size - 1))
        }

        fun hideWaiting() {
            // The waiting row is last, or second-to-last when a reply was appended after it. For
            // rows [user, waiting, ai], index 1 is removed.
            val lastIndex = if (adapter.data[adapter.data.size - 1].role == 2) {
                (adapter.data.size - 1)
            } else {
                (adapter.data.size - 2)
            }
            adapter.data.removeAt(lastIndex)
            adapter.notifyDataSetChanged()
            binding.recyclerView.scrollToPosition((adapter.data.size - 1))
        }

        /**
         * Each section is shown or hidden on every bind because rows are reused. The welcome entry
         * shows the quick-pick area and hides answerCompleteLayout.
         */
        override fun convert(holder: BaseViewHolder, item: ChatInfo) {
            holder.setGone(R.id.tvTime, TextUtils.isEmpty(item.showTime))
            if (!TextUtils.isEmpty(item.showTime)) {
                holder.setText(R.id.tvTime, item.showTime)
            }
            holder.getView<View>(R.id.aiLayout).visibility =
                if (item.role == 0 && !item.isIgnore) View.VISIBLE else View.GONE
            holder.getView<View>(R.id.llFastChat).visibility =
                if (item.isIgnore) View.VISIBLE else View.GONE
            holder.getView<View>(R.id.answerCompleteLayout).visibility =
                if (item.isIgnore) View.GONE else View.VISIBLE
            if (item.role == 0) {
                holder.setText(R.id.tvAiContent, item.content)
            }
            holder.getView<View>(R.id.meLayout).visibility =
                if (item.role == 1) View.VISIBLE else View.GONE
            if (item.role == 1) {
                holder.setText(R.id.tvMeContent, item.content)
            }
            holder.getView<View>(R.id.aiWaitingLayout).visibility =
                if (item.role == 2) View.VISIBLE else View.GONE
            val ivLoadAiMessage = holder.getView<ImageView>(R.id.ivLoadAiMessage)
            ivLoadAiMessage.visibility = if (item.role == 2) View.VISIBLE else View.GONE
            if (item.role == 2) {
                Glide.with(context).asGif().load(R.drawable.load_ai_message).into(ivLoadAiMessage)
            }
            holder.getView<View>(R.id.historyLayout).visibility =
                if (historyCount > 0 && item.isIgnore) View.VISIBLE else View.GONE
            if (historyCount > 0 && item.isIgnore) {
                holder.setText(
                    R.id.tvHistoryContent,
                    if (page == 1) "下拉查看记录" else "以上是聊天记录"
                )
            }
        }
    }
}
