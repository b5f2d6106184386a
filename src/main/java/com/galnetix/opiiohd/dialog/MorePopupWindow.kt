/*
 * Drop-down popup built from popup_more with four action entries, each forwarding to one
 * OnItemClickListener method. Callers configure it with chained setters: the anchor view, whether
 * the delete entry is visible, and the listener. Then they call show. Every entry click invokes
 * the listener if one is set and then dismisses the popup.
 */
package com.galnetix.opiiohd.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.galnetix.opiiohd.R

/**
 * The final true makes the popup focusable, so it takes input and closes on outside touches or
 * back.
 */
class MorePopupWindow(context: Context?) : PopupWindow(
    View.inflate(context, R.layout.popup_more, null),
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT,
    true,
) {
    interface OnItemClickListener {
        fun onEdit()
        fun onDelete()
        fun onCancelContinuousDialogue()
        fun onDeleteRecord()
    }

    private var clickView: View? = null
    private var listener: OnItemClickListener? = null

    /**
     * Maps each entry ID to an unbound method reference on the interface, so all four entries
     * share one click body.
     */
    init {
        mapOf(
            R.id.tvEdit to OnItemClickListener::onEdit,
            R.id.tvDelete to OnItemClickListener::onDelete,
            R.id.tvCancelContinuous to OnItemClickListener::onCancelContinuousDialogue,
            R.id.tvDeleteRecord to OnItemClickListener::onDeleteRecord,
        ).forEach { (id, action) ->
            contentView.findViewById<View>(id).setOnClickListener {
                // let passes the listener as the receiver of the method reference. With no
                // listener set, a click only closes the popup.
                listener?.let(action)
                dismiss()
            }
        }
    }

    /**
     * Each setter returns this via apply, so calls can chain before show.
     */
    fun setClickView(view: View) = apply { clickView = view }

    /**
     * GONE removes the delete entry from layout, so the popup shrinks rather than leaving a gap.
     */
    fun isShowDelete(show: Boolean) = apply {
        contentView.findViewById<View>(R.id.tvDelete).visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setOnItemClickListener(listener: OnItemClickListener) = apply { this.listener = listener }

    /**
     * Anchors below whatever view setClickView last stored, so set the anchor before calling show.
     */
    fun show() = showAsDropDown(clickView)
}
