/*
 * Adds an intellect with a name, prompt and prologue through AddIntellectActivity and checks that
 * it appears on the creation tab. It then opens the intellect from the full list in
 * MyCreationActivity and checks that the chat starts with its prologue. Save must refuse a missing
 * name and keep the screen open.
 */
package com.galnetix.opiiohd

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galnetix.opiiohd.CreationNav.next
import com.galnetix.opiiohd.CreationNav.row
import com.galnetix.opiiohd.CreationNav.tab
import com.galnetix.opiiohd.activity.*
import com.galnetix.opiiohd.database.entity.ChatListInfo
import com.galnetix.opiiohd.fragment.CreationFragment
import com.galnetix.opiiohd.fragment.IntellectFragment
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class IntellectTest {
    @Test
    fun addedIntellectIsListedAndOpensChatWithItsPrologue() {
        val (main, f) = tab(1)
        val c = f as CreationFragment
        // The empty view must be showing before any intellect is added.
        idleUntil { c.binding.llEmpty.visibility == View.VISIBLE }
        c.binding.ivAdd.performClick()
        val add = next<AddIntellectActivity>(main)
        add.binding.etPrompt.setText("你是导游")
        add.binding.tvSave.performClick()
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast())
        assertFalse(add.isFinishing)
        add.binding.etName.setText("导游")
        add.binding.etPrologue.setText("想去哪里玩？")
        add.binding.tvSave.performClick()
        // Saving finishes the add screen, and the creation tab's list picks up the new entry; both
        // happen asynchronously.
        idleUntil { add.isFinishing && c.list.isNotEmpty() }
        assertEquals(listOf("导游"), c.list.map { it.title })
        assertEquals(View.GONE, c.binding.llEmpty.visibility)
        c.binding.llMore.performClick()
        val my = next<MyCreationActivity>(main)
        idleUntil { my.supportFragmentManager.fragments.firstOrNull()?.view != null }
        val rv = (my.supportFragmentManager.fragments[0] as IntellectFragment).binding.recyclerView
        idleUntil { rv.adapter!!.itemCount > 0 }
        val titles = (rv.adapter as BaseQuickAdapter<*, *>).data.map { (it as ChatListInfo).title }
        // The full list holds 13 entries, and the added one is among them.
        assertEquals(13, titles.size)
        // Scrolls to the end first so the added entry's row can be bound, because row only waits
        // for a holder and does not scroll.
        rv.scrollToPosition(12)
        row(rv, titles.indexOf("导游")).performClick()
        val chat = next<ChatAiActivity>(my)
        idleUntil { chat.fragment.adapter.data.isNotEmpty() }
        // The first chat message is the prologue.
        assertEquals("想去哪里玩？", chat.fragment.adapter.data[0].content)
    }
}
