/*
 * Shows the app download link from cached config and shares it as plain text through the system
 * chooser.
 */
package com.galnetix.opiiohd.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ly.tool.constants.Constant
import com.ly.tool.ext.toast
import com.ly.tool.util.CacheUtils
import com.galnetix.opiiohd.base.BaseAdActivity
import com.galnetix.opiiohd.databinding.ActivityTextBinding

class ShareActivity : BaseAdActivity<ActivityTextBinding>() {

    /**
     * A getter, so every read fetches the current config value rather than the value seen when the
     * screen was created.
     */
    private val url get() = CacheUtils.getConfigString(Constant.APP_DOWNLOAD_URL)

    override fun init(savedInstanceState: Bundle?) {
        setTitleCenter("分享应用")
        binding.tvContent.text = url
        binding.tvShare.visibility = View.VISIBLE
        binding.tvShare.setOnClickListener {
            val link = url
            // With no link configured, the chooser is not opened.
            if (link.isEmpty()) {
                toast("暂无分享链接")
            } else {
                startActivity(
                    Intent.createChooser(
                        Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link),
                        "分享应用"
                    )
                )
            }
        }
    }

    override fun createObserver() {}
}
