/*
 * Small stateless helpers: app-context toasts, app name, BigDecimal division, clipboard copy, date
 * formatting, dp-to-pixel conversion, error logging, and a minimal list wrapper callable from
 * Java.
 */
package com.ly.tool.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.widget.Toast
import com.ly.tool.base.ToolModuleInit
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ToastUtils {
    fun show(msg: String) = Toast.makeText(ToolModuleInit.getContext(), msg, Toast.LENGTH_SHORT).show()
}

object PublicUtil {
    @JvmStatic
    fun getAppName(): String = ToolModuleInit.getContext().run { applicationInfo.loadLabel(packageManager).toString() }

    /**
     * b goes through its string form, so 0.1 stays exactly 0.1. For example, div(1, 3.0, 2) gives
     * 0.33 with half-up rounding, and a zero b throws ArithmeticException.
     */
    fun div(a: Int, b: Double, scale: Int): Double =
        BigDecimal(a).divide(BigDecimal(b.toString()), scale, RoundingMode.HALF_UP).toDouble()

    fun copyTextToClipboard(context: Context?, text: String) {
        (context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
            ?.setPrimaryClip(ClipData.newPlainText("text", text))
    }
}

object TimeUtils {
    fun parse(time: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
}

object ScreenUtils {
    /**
     * Adding 0.5 before truncating rounds to the nearest pixel; for example, 16dp at density 2
     * gives 32. Without a context, the system density is used.
     */
    fun dp2px(context: Context?, dp: Float) =
        (dp * (context?.resources ?: Resources.getSystem()).displayMetrics.density + 0.5f).toInt()
}

object LogUtils {
    @JvmStatic
    fun e(msg: String) {
        Log.e("LogUtils", msg)
    }
}

class Linq<T>(private val list: List<T>) {
    companion object {
        @JvmStatic
        fun <T> of(list: List<T>?) = Linq(list.orEmpty())
    }

    fun <R> map(transform: (T) -> R) = Linq(list.map(transform))

    fun join(separator: String) = list.joinToString(separator)
}
