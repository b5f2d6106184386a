/*
 * Covers the MainActivity shell. It checks four pager pages behind a bottom menu, highlight
 * colours for the selected item, page changes sent through EventBus, sub-tab fragments that
 * survive recreation without duplicates, a tip dialog shown only on the first start, and exit on a
 * second back press. start returns the controller, so tests can recreate or destroy the activity.
 */
package com.galnetix.opiiohd

import android.app.AlertDialog
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import com.galnetix.opiiohd.activity.MainActivity
import com.galnetix.opiiohd.eventbus.HomePageEventBus
import com.galnetix.opiiohd.eventbus.PageEventBus
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup()

    @Test
    fun opensOnDrawingAndTabTapsSwitchPageAndHighlight() {
        val activity = start().get()
        val b = activity.binding
        assertEquals(4, b.pager.adapter!!.itemCount)
        assertEquals(0, b.pager.currentItem)
        assertEquals(View.VISIBLE, b.ivMenu1.visibility)
        // Selected menu text is #FF4400 and its icon is visible. Unselected text is #7B7B80 and
        // the icon is INVISIBLE, so it keeps its space.
        assertEquals(Color.parseColor("#FF4400"), b.tvMenu1.currentTextColor)
        b.llMenu3.performClick()
        idleUntil { b.pager.currentItem == 2 }
        assertEquals(View.VISIBLE, b.ivMenu3.visibility)
        assertEquals(View.INVISIBLE, b.ivMenu1.visibility)
        assertEquals(Color.parseColor("#7B7B80"), b.tvMenu1.currentTextColor)
        assertEquals(Color.parseColor("#FF4400"), b.tvMenu3.currentTextColor)
        // A PageEventBus message selects a page by index, here the fourth.
        EventBus.getDefault().post(PageEventBus(3))
        idleUntil { b.pager.currentItem == 3 }
        assertEquals(View.VISIBLE, b.ivMenu4.visibility)
        activity.finish()
    }

    @Test
    fun recreatedPagesKeepOneOfEachSubTab() {
        val c = start()
        // Taps the menu item, waits for the page tagged tag to have a view, and returns that
        // page's child fragments.
        fun tabs(tag: String, menu: View): List<Fragment> {
            menu.performClick()
            idleUntil { c.get().supportFragmentManager.findFragmentByTag(tag)?.view != null }
            return c.get().supportFragmentManager.findFragmentByTag(tag)!!.childFragmentManager.fragments
        }
        tabs("f2", c.get().binding.llMenu3)
        // HomePageEventBus(1) makes the home page add its second sub-tab, so f2 then holds two
        // children.
        EventBus.getDefault().post(HomePageEventBus(1))
        idleUntil { tabs("f2", c.get().binding.llMenu3).size == 2 }
        // After recreation each page must hold as many sub-tabs as before, with exactly one
        // visible: two children with one visible on f2, and one with one visible on f0.
        c.recreate()
        for ((tag, size) in listOf("f2" to 2, "f0" to 1)) {
            val fs = tabs(tag, if (tag == "f2") c.get().binding.llMenu3 else c.get().binding.llMenu1)
            assertEquals(size to 1, fs.size to fs.count { !it.isHidden })
        }
    }

    @Test
    fun aiContentTipShowsOnFirstStartOnly() {
        val first = start()
        val tip = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(tip.isShowing)
        tip.dismiss()
        // Tears down the first activity and resets the recorded dialog, so any dialog seen after
        // the second start must come from that start, and none may.
        first.pause().stop().destroy()
        ShadowDialog.reset()
        start()
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun backTwiceWithinTwoSecondsLeaves() {
        val activity = start().get()
        // No clock advance happens between the presses, so both fall within the two-second window.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
