/*
 * Lists the records whose entries are flagged as history, loaded through the database singleton's
 * DAO, and lets the user open one or delete them. Tapping a row opens its details, or, in
 * multi-select mode, flips the row's isCollect flag, which serves as the selection mark. Deleting
 * selected rows or clearing all of them sets isHistory to false on each list entry and deletes its
 * record row, then reloads through onRefreshData. That reload is either a direct call or a posted
 * RefreshHistoryEventBus, which this activity also receives. selectChange swaps the title bar for
 * the selection bar and redraws every row, because convert reads isSelect.
 */
package com.galnetix.opiiohd.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaeger.library.StatusBarUtil
import com.ly.tool.dialog.DialogTextViewBuilder
import com.ly.tool.ext.toast
import com.galnetix.opiiohd.R
import com.galnetix.opiiohd.base.BaseAdActivity
import com.galnetix.opiiohd.database.DatabaseSingle
import com.galnetix.opiiohd.database.entity.CreationListInfo
import com.galnetix.opiiohd.databinding.ActivityHistoryBinding
import com.galnetix.opiiohd.eventbus.RefreshHistoryEventBus
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HistoryActivity : BaseAdActivity<ActivityHistoryBinding>() {

    // 是否处于多选状态
    private var isSelect = false

    // 列表
    var list: MutableList<CreationListInfo> = arrayListOf()

    // 适配器
    val adapter = RecyclerAdapter(R.layout.item_history)

    /**
     * Left empty; the only outside updates come through the EventBus subscription.
     */
    override fun createObserver() {

    }

    override fun init(savedInstanceState: Bundle?) {
        // 设置透明状态栏
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        // 设置状态栏深色模式
        StatusBarUtil.setDarkMode(this)

        // 列表标题
        setTitleCenter("创作记录")

        // 返回
        binding.llAdd.setOnClickListener {
            finish()
        }

        // 进入多选
        binding.llMenu.setOnClickListener {
            selectChange(true)
        }
        // 取消多选
        binding.llCancel.setOnClickListener {
            selectChange(false)
        }
        // Clearing needs no selection and acts on every loaded row.
        binding.tvClear.setOnClickListener { clearData() }
        // 删除选中记录
        binding.tvDelete.setOnClickListener {
            // Selection is whatever rows have isCollect true; with three rows and two toggled,
            // this list holds two.
            val selectList = adapter.data.filter { it.isCollect }
            if (selectList.isEmpty()) {
                toast("请先选择")
                return@setOnClickListener
            }
            DialogTextViewBuilder.Builder(context, "温馨提示", "是否确认删除记录？", "是")
                .twoButton("否")
                .listener(object : DialogTextViewBuilder.ListenerRealize() {
                    override fun oneClick() {
                        super.oneClick()
                        // For each selected row, its entry is updated and its record is deleted by
                        // the same id. The entry stays in the table with isHistory false, so it
                        // drops out of the history list without being removed.
                        lifecycleScope.launch {
                            selectList.forEach {
                                it.isHistory = false
                                DatabaseSingle.getInstance().db.creationListInfoDao().update(it)
                                DatabaseSingle.getInstance().db.creationRecordInfoDao().delete(it.id)
                            }
                            // Selection mode is left before the refresh is posted; the post
                            // reaches onRefreshData on the main thread, which reloads the rows.
                            selectChange(false)
                            EventBus.getDefault().post(RefreshHistoryEventBus())
                        }
                    }
                }).build(false)
        }
        // 列表
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            if (isSelect) {
                val info = adapter.data[position]
                info.isCollect = !info.isCollect
                // The count is recomputed over all rows after each toggle, so it always matches
                // the flags.
                binding.tvNumber.text = "已选${adapter.data.filter { it.isCollect }.size}条"
                adapter.notifyDataSetChanged()
            } else {
                HistoryDetailsActivity.startActivity(context, adapter.data[position])
            }
        }


        // The first load reuses the event handler with a new event; the handler ignores the
        // event's contents.
        onRefreshData(RefreshHistoryEventBus())
    }

    /**
     * 清空数据
     */
    private fun clearData() {
        DialogTextViewBuilder.Builder(context, "温馨提示", "是否清空所有记录？", "是")
            .twoButton("否")
            .listener(object : DialogTextViewBuilder.ListenerRealize() {
                override fun oneClick() {
                    super.oneClick()
                    lifecycleScope.launch {
                        adapter.data.forEach {
                            it.isHistory = false
                        }
                        // All loaded entries are written back in one update call after their flags
                        // are cleared in memory, while deleteAll removes every record row.
                        DatabaseSingle.getInstance().db.creationListInfoDao().update(adapter.data)
                        DatabaseSingle.getInstance().db.creationRecordInfoDao().deleteAll()

                        // The reload is called directly instead of posted, and selection mode is
                        // left as it is.
                        onRefreshData(RefreshHistoryEventBus())
                    }
                }
            }).build(false)
    }

    inner class RecyclerAdapter(layoutResId: Int) : BaseQuickAdapter<CreationListInfo, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: CreationListInfo) {
            holder.setImageResource(R.id.imageView, getImageResourceId(item.image))
            holder.setText(R.id.tvName, item.title)
            holder.setText(R.id.tvContent, item.introduction)
            // The check icon hides outside selection mode, so rows show a change of isSelect only
            // after selectChange calls notifyDataSetChanged.
            holder.setGone(R.id.ivSelect, !isSelect)
            holder.setImageResource(R.id.ivSelect, if (item.isCollect) R.drawable.creation_select1 else R.drawable.creation_select)
        }

        /** 自定义方法：根据图片名称字符串获取ID */
        private fun getImageResourceId(image: String): Int {
            // The drawable is found by its name, and getIdentifier returns 0 when no drawable has
            // that name.
            return resources.getIdentifier(image, "drawable", context.packageName);
        }


    }

    // 是否开启多选状态
    fun selectChange(isSelect: Boolean) {
        this.isSelect = isSelect
        binding.titleRoot.visibility = if (isSelect) View.GONE else View.VISIBLE
        binding.selectLayout.visibility = if (isSelect) View.VISIBLE else View.GONE
        binding.tvDelete.visibility = if (isSelect) View.VISIBLE else View.GONE
        if (isSelect) {
            // The label is only set when entering selection mode. isCollect flags are not reset on
            // leaving, so re-entering counts earlier picks again.
            binding.tvNumber.text = "已选${adapter.data.filter { it.isCollect }.size}条"
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * 刷新数据
     * @param event RefreshHistoryEventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshData(event: RefreshHistoryEventBus) {
        lifecycleScope.launch {
            val dao = DatabaseSingle.getInstance().db.creationListInfoDao()
            // The query result replaces the field and is handed to the adapter as its new data.
            list = dao.getHistoryList().toMutableList()

            adapter.setNewData(list)

            // An empty result shows the empty view and hides both the list and the menu button, so
            // multi-select can't be entered with no rows.
            binding.llEmpty.visibility = if (list.size == 0) View.VISIBLE else View.GONE
            binding.recyclerView.visibility = if (list.size == 0) View.GONE else View.VISIBLE
            binding.llMenu.visibility = if (list.size == 0) View.GONE else View.VISIBLE
        }
    }

    override fun onBackPressed() {
        // Back first leaves selection mode, and only a second back closes the screen.
        if (isSelect) {
            selectChange(false)
        } else {
            finish()
        }
    }

    /**
     * 此页面是否需要注册EventBus
     */
    override fun useEventBus(): Boolean {
        // Opts this activity into EventBus registration, which onRefreshData relies on to receive
        // posted refresh events.
        return true
    }
}
