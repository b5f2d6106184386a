/*
 * Shows either the privacy policy or the user agreement as text. startIntent passes a type extra,
 * and init chooses the title and string resource from it.
 */
package com.ly.tool.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ly.tool.R
import com.ly.tool.base.BaseActivity
import com.ly.tool.databinding.ToolActivityProtocolBinding
import com.ly.tool.ext.applyIf

class ProtocolActivity : BaseActivity<ToolActivityProtocolBinding>() {
    companion object {
        fun startIntent(context: Context, type: Int) {
            context.startActivity(
                Intent(context, ProtocolActivity::class.java).putExtra("type", type)
                    .applyIf(context !is Activity) { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            )
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // Types 2 and 5 select the privacy policy. Any other value, including the default 1 when
        // the extra is absent, shows the agreement.
        val privacy = intent.getIntExtra("type", 1) in arrayOf(2, 5)
        setTitleCenter(if (privacy) "隐私政策" else "用户协议")
        binding.tvContent.setText(if (privacy) R.string.tool_privacy else R.string.tool_agreement)
    }

    override fun createObserver() {}
}
