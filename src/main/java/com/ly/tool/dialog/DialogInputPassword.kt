/*
 * Plain Dialog that asks for a password. The init block stacks a password EditText and a confirm
 * Button in a vertical LinearLayout padded by 16dp. setListener wires the button so that an empty
 * entry only toasts, while a non-empty entry reaches the caller together with the dialog itself.
 */
package com.ly.tool.dialog

import android.app.Dialog
import android.content.Context
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.ly.tool.ext.toast
import com.ly.tool.util.ScreenUtils

/**
 * ctx is forced non-null with !!, so passing null throws during construction.
 */
class DialogInputPassword(ctx: Context?) : Dialog(ctx!!) {
    val etPassword = EditText(context).apply {
        hint = "请输入密码"
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }
    val tvConfirm = Button(context).apply { text = "确定" }

    init {
        setTitle("请输入账号密码")
        val padding = ScreenUtils.dp2px(context, 16f)
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(etPassword)
            addView(tvConfirm)
        })
    }

    fun setListener(listener: (String, DialogInputPassword) -> Unit) = apply {
        tvConfirm.setOnClickListener {
            val pwd = etPassword.text.toString()
            if (pwd.isEmpty()) context.toast("请输入密码") else listener(pwd, this)
        }
    }
}
