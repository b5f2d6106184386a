/*
 * Sends non-empty feedback text through the shared service API and closes the screen on success.
 */
package com.galnetix.opiiohd.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.ly.tool.ext.toast
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.common.dto.ReportDto
import com.galnetix.opiiohd.base.BaseAdActivity
import com.galnetix.opiiohd.databinding.ActivityReportBinding
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class ReportActivity : BaseAdActivity<ActivityReportBinding>() {

    override fun init(savedInstanceState: Bundle?) {
        setTitleCenter("意见反馈")
        binding.tvSubmit.setOnClickListener {
            val content = binding.etContent.text.toString().trim()
            if (content.isEmpty()) {
                toast("请输入反馈内容")
                return@setOnClickListener
            }
            // The button stays disabled while the request is in flight, preventing duplicate
            // submissions, and is re-enabled after any handled outcome.
            binding.tvSubmit.isEnabled = false
            lifecycleScope.launch {
                try {
                    val response = HttpUtils.getService(ServiceApiKotlin::class.java).report(ReportDto(content))
                    if (response.success()) {
                        toast("提交成功")
                        finish()
                    } else {
                        // An empty server message falls back to the default failure text.
                        toast(response.msg.ifEmpty { "提交失败" })
                    }
                } catch (e: Exception) {
                    // Cancellation is rethrown so that closing the screen does not show a failure
                    // toast.
                    if (e is CancellationException) throw e
                    toast(e.message ?: "提交失败")
                }
                binding.tvSubmit.isEnabled = true
            }
        }
    }

    override fun createObserver() {}
}
