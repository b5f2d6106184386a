/*
 * Robolectric tests of the AI chat screens. They cover asking questions in the first home tab,
 * paging stored records and clearing context or records from the menu, and opening role chats from
 * the second tab or from search. answer waits for the AI reply and returns the messages
 * AiTextServer last received. reset restores the length limit and the default task executor after
 * each test.
 */
package com.galnetix.opiiohd

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galnetix.opiiohd.activity.ChatAiActivity
import com.galnetix.opiiohd.activity.MainActivity
import com.galnetix.opiiohd.activity.SearchRoleActivity
import com.galnetix.opiiohd.database.DatabaseSingle
import com.galnetix.opiiohd.database.entity.ChatInfo
import com.galnetix.opiiohd.database.entity.ChatListInfo
import com.galnetix.opiiohd.fragment.HomeFragment
import com.galnetix.opiiohd.fragment.HomeTab1Fragment
import com.galnetix.opiiohd.fragment.HomeTab2Fragment
import com.galnetix.stubs.AccountServer
import com.galnetix.stubs.AiTextServer
import com.ly.tool.util.SpUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.LinkedBlockingQueue

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private val dao get() = DatabaseSingle.instance.db.chatInfoDao()
    /**
     * Blocks on the suspend DAO call to count stored rows of one chat type.
     */
    private fun count(type: String = "Ai对话") = runBlocking { dao.getTypeCount(type) }
    /**
     * Each call logs in a new unique user, so that user's trial count starts from the default 0.
     */
    private fun user() = "chat${System.nanoTime()}".also { loginAs(it) }

    @After
    fun reset() {
        AiTextServer.maxLength = 2000
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    private fun home(): Pair<MainActivity, HomeFragment> {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        a.binding.llMenu3.performClick()
        idleUntil { a.supportFragmentManager.findFragmentByTag("f2")?.view != null }
        return a to a.supportFragmentManager.findFragmentByTag("f2") as HomeFragment
    }

    private fun tab1(h: HomeFragment): HomeTab1Fragment {
        idleUntil { h.childFragmentManager.fragments.isNotEmpty() }
        // The tab is ready once its adapter holds exactly one item, the entry shown before any
        // question.
        return (h.childFragmentManager.fragments[0] as HomeTab1Fragment).also { f -> idleUntil { f.adapter.data.size == 1 } }
    }

    private fun ask(f: HomeTab1Fragment, q: String) {
        f.binding.edittext.setText(q)
        f.binding.ivSend.performClick()
    }

    private fun answer(f: HomeTab1Fragment, q: String, send: Boolean = true): List<Pair<String, String>> {
        if (send) ask(f, q)
        // Role 0 marks AI messages in the assertions below. The reply must open with the question
        // quoted.
        idleUntil { f.adapter.data.last().role == 0 }
        assertTrue(f.adapter.data.last().content.startsWith("关于「$q」"))
        return AiTextServer.lastMessages
    }

    private fun menu(f: HomeTab1Fragment, id: Int) {
        f.binding.ivMenu.performClick()
        // Taps a popup entry, confirms the alert it opens, and returns only after that dialog
        // closes.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(id).performClick()
        val d = ShadowAlertDialog.getLatestAlertDialog()
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { !d.isShowing }
    }

    @Test
    fun questionIsAnsweredStoredCountedRetriedOrRemoved() {
        val u = user()
        val f = tab1(home().second)
        // A question sent while another is unanswered gets the busy toast, so only 你好 is answered.
        ask(f, "")
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast())
        ask(f, "你好")
        ask(f, "再问")
        assertEquals("正在回答中，请回答完毕后再发送", ShadowToast.getTextOfLatestToast())
        answer(f, "你好", false)
        assertEquals(listOf(0, 1, 0), f.adapter.data.map { it.role })
        // One answered question stores two rows, and raises the trial count to 1 both locally and
        // on AccountServer.
        idleUntil { count() == 2 && SpUtils.get(u + "CHAT_FUNCTION", 0) == 1 && AccountServer.freeUseCount(u, "CHAT_FUNCTION") == 1 }
        // With maxLength 10, the earlier context no longer fits, so only the new question is sent.
        AiTextServer.maxLength = 10
        assertEquals(listOf("user" to "再见"), answer(f, "再见"))
        val long = "长".repeat(20)
        // A 20-character question fails on its own: it toasts, the list stays at five items, only
        // the four answered rows are stored, and the trial count stays 2.
        ask(f, long)
        idleUntil { ShadowToast.getTextOfLatestToast() == "数据错误，请重试：内容过长" && f.adapter.data.size == 5 }
        assertEquals(listOf(0, 1, 0, 1, 0), f.adapter.data.map { it.role })
        idleUntil { count() == 4 }
        assertEquals(2, SpUtils.get(u + "CHAT_FUNCTION", 0))
    }

    @Test
    fun storedRecordsPageInAndMenuClearsContextAndDeletesRecords() {
        // Twelve stored rows with alternating roles and times 1 to 12. Two refreshes add 10 and
        // then 2 items.
        val stored = (1..12).map { ChatInfo("Ai对话", it % 2, it.toLong(), "", "旧$it", false) }
        runBlocking { stored.forEach { dao.insert(it) } }
        user()
        val f = tab1(home().second)
        val sr = f.binding.swipeRefresh
        assertTrue(sr.isEnabled)
        // The refresh listener is private, so reflection fetches it to trigger refreshes without a
        // swipe.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(sr) as SwipeRefreshLayout.OnRefreshListener
        refresh.onRefresh()
        idleUntil { f.adapter.data.size == 11 }
        refresh.onRefresh()
        idleUntil { f.adapter.data.size == 13 }
        // The stored contents come first in insertion order and an ignore-flagged item ends the
        // list. With nothing left to load, refresh is disabled.
        assertEquals(stored.map { it.content }, f.adapter.data.take(12).map { it.content })
        assertTrue(f.adapter.data[12].isIgnore)
        assertFalse(sr.isEnabled)
        // Loaded history is not sent as context, and after tvCancelContinuous the next question
        // again goes alone.
        assertEquals(listOf("user" to "你好"), answer(f, "你好"))
        menu(f, R.id.tvCancelContinuous)
        assertEquals(listOf("user" to "再见"), answer(f, "再见"))
        // Twelve old rows plus two answered pairs make 16. Deleting records empties the table and
        // leaves one ignore-flagged item.
        idleUntil { count() == 16 }
        menu(f, R.id.tvDeleteRecord)
        idleUntil { count() == 0 && f.adapter.data.size == 1 && f.adapter.data[0].isIgnore }

        // A ChatAiActivity started with a ChatListInfo sends its preset question without a tap.
        val prefilled = Intent(RuntimeEnvironment.getApplication(), ChatAiActivity::class.java)
            .putExtra("data", ChatListInfo(0, "Ai对话", "预设", "", "", "", 0L))
        val p = Robolectric.buildActivity(ChatAiActivity::class.java, prefilled).setup().get().fragment
        answer(p, "预设", false)
        menu(p, R.id.tvDeleteRecord)
        idleUntil { count() == 0 && p.adapter.data.size == 1 }
    }

    @Test
    fun rolesOpenTheirChatAndSearchFindsThem() {
        user()
        val (a, h) = home()
        val t1 = tab1(h)
        // Disk IO tasks are queued instead of run, so the first role tap starts nothing until they
        // are replayed.
        val held = LinkedBlockingQueue<Runnable>()
        ArchTaskExecutor.getInstance().setDelegate(object : DefaultTaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) { held.add(runnable) }
        })
        t1.binding.tvTab2.performClick()
        idleUntil { h.childFragmentManager.fragments.size == 2 }
        val t2 = h.childFragmentManager.fragments[1] as HomeTab2Fragment
        idleUntil { t2.isVisible && t1.isHidden }
        t2.binding.llRole1.performClick()
        assertNull(shadowOf(a).nextStartedActivity)
        ArchTaskExecutor.getInstance().setDelegate(null)
        held.forEach(ArchTaskExecutor.getInstance()::executeOnDiskIO)
        // llRole1 to llRole12 are found by resource name. Each is clicked until it starts an
        // activity, and its ChatListInfo title is recorded.
        val titles = (1..12).map { i ->
            val v = t2.binding.root.findViewById<View>(a.resources.getIdentifier("llRole$i", "id", a.packageName))
            idleUntil { v.performClick(); shadowOf(a).peekNextStartedActivity() != null }
            (shadowOf(a).nextStartedActivity.getSerializableExtra("data") as ChatListInfo).title
        }
        assertEquals("女朋友 男朋友 梦中情人 诸葛亮 王羲之 李太白 梵高 莫奈 唐伯虎 老板 班主任 房东".split(" "), titles)

        t2.binding.tvTab1.performClick()
        idleUntil { t1.isVisible && t2.isHidden }
        t2.binding.llSearch.performClick()
        val s = Robolectric.buildActivity(SearchRoleActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        // An empty search toasts and lists nothing, while a partial name gives one row.
        s.binding.tvSearch.performClick()
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast())
        assertTrue(s.adapter.data.isEmpty())
        s.binding.etSearch.setText("诸葛")
        s.binding.tvSearch.performClick()
        idleUntil { s.binding.recyclerView.childCount == 1 }
        s.binding.recyclerView.getChildAt(0).performClick()
        val intent = shadowOf(s).nextStartedActivity
        val info = intent.getSerializableExtra("data") as ChatListInfo
        assertEquals("诸葛亮", info.title)

        // A role chat opens with the role's prologue and title, sends the role's info as the
        // prompt, and stores its rows under the title as type.
        val f = Robolectric.buildActivity(ChatAiActivity::class.java, intent).setup().get().fragment
        idleUntil { f.adapter.data.size == 1 }
        assertEquals(info.prologue, f.adapter.data[0].content)
        assertEquals("诸葛亮", f.binding.tvTab1.text.toString())
        answer(f, "天下大势")
        assertEquals(info.info, AiTextServer.lastPrompt)
        idleUntil { count("诸葛亮") == 2 }
    }
}
