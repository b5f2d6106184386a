/*
 * Resizes an activity's content child so it stays above the soft keyboard. assistActivity creates
 * an instance that registers a global layout listener. On each layout pass, the listener compares
 * the visible window bottom with the last recorded value and sets the child's height to match.
 */
package com.galnetix.opiiohd.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

class SoftHideKeyBoardUtil private constructor(activity: Activity) {
    /**
     * Takes the first child of the content frame, so it must run after setContentView has added a
     * view.
     */
    private val child: View = activity.findViewById<FrameLayout>(android.R.id.content).getChildAt(0)
    private var usableHeightPrevious = 0

    init {
        child.viewTreeObserver.addOnGlobalLayoutListener { possiblyResizeChildOfContent() }
    }

    private fun possiblyResizeChildOfContent() {
        val rect = Rect()
        child.getWindowVisibleDisplayFrame(rect)
        val usableHeightNow = rect.bottom
        // Skips unchanged or zero readings, so layout passes caused by requestLayout itself do not
        // trigger another resize.
        if (usableHeightNow != usableHeightPrevious && usableHeightNow > 0) {
            val fullHeight = child.rootView.height
            val keyboard = fullHeight - usableHeightNow
            // If the hidden part exceeds a quarter of the root height, it is treated as a
            // keyboard. With root 2000 and bottom 1200, 800 > 500, so height becomes 1200. With
            // bottom 1900, 100 ≤ 500, so height returns to MATCH_PARENT.
            child.layoutParams.height = if (keyboard > fullHeight / 4) usableHeightNow else FrameLayout.LayoutParams.MATCH_PARENT
            child.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }

    companion object {
        fun assistActivity(activity: Activity) {
            // The instance is not returned; the listener registered in init holds the only
            // reference, and the listener is never removed.
            SoftHideKeyBoardUtil(activity)
        }
    }
}
