/*
 * Sends the filled-in template text to AiInterface with a writing-assistant prompt built from the
 * template, shows the reply, and records it as history. A result is saved as a CreationRecordInfo,
 * the template is marked isHistory and updated, and a RefreshHistoryEventBus is posted. isResponse
 * and showLoad gate the loading panel and the copy/share bar, and the reset button re-runs the
 * request.
 */
package com.galnetix.opiiohd.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jaeger.library.StatusBarUtil
import com.ly.tool.constants.FunctionEnum
import com.ly.tool.ext.ensureUse
import com.ly.tool.ext.addFreeUseCount
import com.ly.tool.ext.toast
import com.ly.tool.util.PublicUtil
import com.ly.tool.util.TimeUtils
import com.galnetix.opiiohd.ai.AiInterface
import com.galnetix.opiiohd.base.BaseAdActivity
import com.galnetix.opiiohd.database.DatabaseSingle
import com.galnetix.opiiohd.database.entity.ChatInfo
import com.galnetix.opiiohd.database.entity.CreationListInfo
import com.galnetix.opiiohd.database.entity.CreationRecordInfo
import com.galnetix.opiiohd.databinding.ActivityCreationResultBinding
import com.galnetix.opiiohd.eventbus.RefreshHistoryEventBus
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class CreationResultActivity : BaseAdActivity<ActivityCreationResultBinding>() {

    lateinit var info: CreationListInfo

    /**
     * Holds the "label：value" lines built by CreationActivity, or empty if the extra is missing.
     */
    var sendData = ""

    /**
     * Latest reply; copy and share use it, and the action bar stays hidden while it is empty.
     */
    var answer = ""

    /**
     * True from request start until onComplete or onTooLongError, blocking overlapping requests.
     */
    private var isResponse = false

    override fun createObserver() {

    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setDarkMode(this)
        info = intent.getSerializableExtra("data") as CreationListInfo
        sendData = intent.getStringExtra("sendData") ?: ""
        setTitleCenter(info.title)
        binding.tvSendData.text = sendData
        binding.copy.setOnClickListener {
            PublicUtil.copyTextToClipboard(context, answer)
            toast("已复制")
        }
        binding.share.setOnClickListener {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, answer)
            startActivity(Intent.createChooser(send, "分享"))
        }
        binding.llReset.setOnClickListener {
            // The initial request below runs without ensureUse; CreationActivity calls it before
            // opening this screen.
            ensureUse(context, FunctionEnum.CHAT_FUNCTION.name) { requestData() }
        }
        requestData()
    }

    /**
     * The action bar shows only when not loading and an answer exists, so a failed first request
     * leaves it hidden.
     */
    private fun showLoad(load: Boolean) {
        isResponse = load
        binding.llLoad.visibility = if (load) View.VISIBLE else View.GONE
        binding.llHandler.visibility = if (load || answer.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun requestData() {
        // A reset tap during a pending request does nothing.
        if (isResponse) return
        showLoad(true)
        // The history list holds one message, so AiInterface's too-long branch, which needs more
        // than one, never applies here; a 413 arrives through onError followed by onComplete.
        AiInterface.requestResponse(
            context,
            arrayListOf(ChatInfo(info.title, 1, System.currentTimeMillis(), "", sendData, false)),
            "你是写作助手，请完成「${info.title}」：${info.introduction}",
            object : AiInterface.Listener {
                override fun onSucceed(data: String) {
                    val time = System.currentTimeMillis()
                    answer = data
                    binding.tvContent.text = data
                    binding.tvTime.text = TimeUtils.parse(time, "yyyy-MM-dd HH:mm")
                    lifecycleScope.launch {
                        val db = DatabaseSingle.getInstance().db
                        // The record is keyed by the template's id, the same id
                        // HistoryDetailsActivity uses to list records.
                        db.creationRecordInfoDao().insert(CreationRecordInfo(info.id, sendData, data, time))
                        // Marks the template as having history and writes it back through update.
                        info.isHistory = true
                        db.creationListInfoDao().update(info)
                        EventBus.getDefault().post(RefreshHistoryEventBus())
                        addFreeUseCount(FunctionEnum.CHAT_FUNCTION)
                    }
                }

                override fun onError(code: Int, data: String) {
                    // Loading is cleared by the onComplete that follows.
                    toast("数据错误，请重试：$data")
                }

                override fun onTooLongError() {
                    // AiInterface sends no onComplete after this callback, so loading is cleared
                    // here.
                    toast("内容过长，请精简后重试")
                    showLoad(false)
                }

                override fun onComplete() {
                    showLoad(false)
                }
            })
    }

    companion object {
        fun startActivity(context: Context, info: CreationListInfo, sendData: String) {
            context.startActivity(
                Intent(context, CreationResultActivity::class.java).putExtra("data", info).putExtra("sendData", sendData)
            )
        }
    }
}
