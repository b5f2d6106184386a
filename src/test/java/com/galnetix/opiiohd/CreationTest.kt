/*
 * Drives the creation flows through real activities under Robolectric: choosing a category
 * template, filling and validating its form, reading the result, then finding it again in history
 * and its details; selecting, deleting and clearing history; and searching templates from the home
 * tab. CreationNav holds the navigation helpers the tests share. tab opens a main-menu page, next
 * follows whatever activity the current screen started, and row waits for a list row to be bound.
 * Adapters fill asynchronously, so each step waits with idleUntil before it asserts on data.
 */
package com.galnetix.opiiohd

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.galnetix.opiiohd.CreationNav.next
import com.galnetix.opiiohd.CreationNav.row
import com.galnetix.opiiohd.CreationNav.tab
import com.galnetix.opiiohd.activity.*
import com.galnetix.opiiohd.database.DatabaseSingle
import com.galnetix.opiiohd.database.entity.CreationRecordInfo
import com.galnetix.opiiohd.fragment.CreationFragment
import com.galnetix.opiiohd.fragment.HomeFragment
import com.galnetix.opiiohd.fragment.HomeTab1Fragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

object CreationNav {
    /**
     * Takes the next queued intent that from started and fails if there is none. It checks that
     * the intent targets T, then builds T from that same intent through setup, so the new screen
     * receives the extras it was sent.
     */
    inline fun <reified T : Activity> next(from: Activity): T {
        val i = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, i.component!!.className)
        return Robolectric.buildActivity(T::class.java, i).setup().get()
    }

    /**
     * A holder exists only once the row is laid out. A row far off screen must be scrolled to
     * first, or this waits until idleUntil times out.
     */
    fun row(rv: RecyclerView, i: Int): View {
        idleUntil { rv.findViewHolderForAdapterPosition(i) != null }
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * n is a zero-based index into the three bottom menu items, and the page fragment is found by
     * the tag f$n. For example, tab(1) taps llMenu2 and waits for f1 to have a view. Each call
     * builds a fresh MainActivity.
     */
    fun tab(n: Int): Pair<MainActivity, Any> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        listOf(main.binding.llMenu1, main.binding.llMenu2, main.binding.llMenu3)[n].performClick()
        idleUntil { main.supportFragmentManager.findFragmentByTag("f$n")?.view != null }
        return main to main.supportFragmentManager.findFragmentByTag("f$n")!!
    }
}

@RunWith(RobolectricTestRunner::class)
class CreationTest {
    private val db get() = DatabaseSingle.instance.db
    /**
     * Presses the positive button of the most recent AlertDialog, which is how delete and clear
     * are confirmed below.
     */
    private fun confirmDialog() = ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()

    @Test
    fun categoryFormResultIsStoredAndShownInHistoryAndDetails() {
        loginAs("creator1")
        val (main, f) = tab(1)
        (f as CreationFragment).binding.llCreationType1.performClick()
        val list = next<CreationTypeListActivity>(main)
        idleUntil { list.adapter.data.isNotEmpty() }
        assertEquals(listOf("诗歌创作", "故事续写", "散文写作"), list.adapter.data.map { it.title })
        row(list.binding.recyclerView, 0).performClick()
        val form = next<CreationActivity>(list)
        val rv = form.binding.recyclerView
        row(rv, 0).findViewById<EditText>(R.id.etInput).setText("春天")
        // A value of one space must be refused like an empty one. The next two lines check the
        // toast and that no result screen was started.
        row(rv, 1).findViewById<EditText>(R.id.etInput).setText(" ")
        form.binding.tvConfirm.performClick()
        assertEquals("请输入风格", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(form).nextStartedActivity)
        row(rv, 1).findViewById<EditText>(R.id.etInput).setText("五言")
        form.binding.tvConfirm.performClick()
        val result = next<CreationResultActivity>(form)
        // The answer arrives asynchronously, so the test waits for it before reading the text
        // view.
        idleUntil { result.answer.isNotEmpty() }
        // Both typed values must appear on the result, in the order and form the expected string
        // spells out.
        assertTrue(result.binding.tvContent.text.contains("主题：春天\n风格：五言"))
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        idleUntil { history.adapter.data.isNotEmpty() }
        assertEquals(listOf("诗歌创作"), history.adapter.data.map { it.title })
        row(history.binding.recyclerView, 0).performClick()
        val details = next<HistoryDetailsActivity>(history)
        idleUntil { details.adapter.data.isNotEmpty() }
        // The single detail entry holds exactly the answer the result screen showed.
        assertEquals(result.answer, details.adapter.data.single().content)
    }

    @Test
    fun historySelectDeletesSelectedBackLeavesAndClearEmpties() {
        // Seeds history directly. The first two templates of one category are flagged isHistory
        // and each gets one record. Their ids are kept for the database checks at the end.
        val ids = runBlocking {
            db.creationListInfoDao().getCategoryList("职场应用").take(2).map {
                it.isHistory = true
                db.creationListInfoDao().update(it)
                db.creationRecordInfoDao().insert(CreationRecordInfo(it.id, "q", "a", 1L))
                it.id
            }
        }
        val h = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val b = h.binding
        idleUntil { h.adapter.data.size == 2 }
        b.llMenu.performClick()
        assertEquals(View.VISIBLE, b.selectLayout.visibility)
        // While selecting, back leaves select mode instead of closing the activity.
        h.onBackPressed()
        assertFalse(h.isFinishing)
        assertEquals(View.GONE, b.selectLayout.visibility)
        b.llMenu.performClick()
        assertEquals("已选0条", b.tvNumber.text.toString())
        // Tapping a row in select mode ticks it, and the counter goes from 0 to 1.
        row(b.recyclerView, 1).performClick()
        assertEquals("已选1条", b.tvNumber.text.toString())
        // Records which template is deleted by reading the same position that was ticked.
        val gone = h.adapter.data[1].id
        b.tvDelete.performClick()
        confirmDialog()
        idleUntil { h.adapter.data.size == 1 }
        // After the delete, the screen leaves select mode and shows the normal title bar again.
        assertEquals(View.VISIBLE, b.titleRoot.visibility)
        // Only the deleted template lost its records; the other still has its one.
        runBlocking { ids.forEach { assertEquals(it != gone, db.creationRecordInfoDao().getList(it).isNotEmpty()) } }
        b.tvClear.performClick()
        confirmDialog()
        // Clearing empties the list, shows the empty view and hides the select menu, and every
        // seeded record is gone from the database.
        idleUntil { b.llEmpty.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.llMenu.visibility)
        runBlocking { assertTrue(ids.all { db.creationRecordInfoDao().getList(it).isEmpty() }) }
    }

    @Test
    fun searchFromHomeFindsTemplateAndRefusesEmptyKeyword() {
        val (main, f) = tab(2)
        val home = f as HomeFragment
        // HomeFragment hosts its own child fragments; the first must have a view before its search
        // icon can be tapped.
        idleUntil { home.childFragmentManager.fragments.firstOrNull()?.view != null }
        (home.childFragmentManager.fragments[0] as HomeTab1Fragment).binding.ivSearch.performClick()
        val s = next<SearchCreationActivity>(main)
        // Searching with an empty field is refused with a toast, and a keyword then returns
        // exactly one template.
        s.binding.tvSearch.performClick()
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast())
        s.binding.etSearch.setText("周报")
        s.binding.tvSearch.performClick()
        idleUntil { s.adapter.data.isNotEmpty() }
        assertEquals(listOf("工作周报"), s.adapter.data.map { it.title })
    }
}
