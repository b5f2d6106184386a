/*
 * Builds and immediately shows an AlertDialog with a title, a message and a positive button. An
 * optional second button and a ListenerRealize callback are set through the chained setters before
 * build.
 */
package com.ly.tool.dialog

import android.app.AlertDialog
import android.content.Context

object DialogTextViewBuilder {
    open class ListenerRealize {
        open fun oneClick() {}
    }

    class Builder(
        private val context: Context?,
        private val title: String,
        private val content: String,
        private val oneButton: String
    ) {
        private var twoButton: String? = null
        private var listener: ListenerRealize? = null

        fun twoButton(text: String) = apply { twoButton = text }

        fun listener(listener: ListenerRealize) = apply { this.listener = listener }

        /**
         * The negative button is added only when twoButton was set, and it has no listener, so it
         * just dismisses. build returns the dialog already shown.
         */
        fun build(cancelable: Boolean): AlertDialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(content)
            .setCancelable(cancelable)
            .setPositiveButton(oneButton) { _, _ -> listener?.oneClick() }
            .apply { twoButton?.let { setNegativeButton(it, null) } }
            .show()
    }
}
