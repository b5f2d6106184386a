/*
 * Collects a user-defined agent's name, content, prologue and prompt, stores them as a
 * ChatListInfo row and notifies the list screens. The save click validates the input, disables
 * itself, inserts on the lifecycle scope, posts two refresh events and then closes the screen.
 */
package com.galnetix.opiiohd.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.galnetix.opiiohd.base.BaseAdActivity
import com.galnetix.opiiohd.database.DatabaseSingle
import com.galnetix.opiiohd.database.entity.ChatListInfo
import com.galnetix.opiiohd.databinding.ActivityAddIntellectBinding
import com.galnetix.opiiohd.eventbus.RefreshCreationListDataEventBus
import com.galnetix.opiiohd.eventbus.RefreshIntellectDataEventBus
import com.ly.tool.ext.toast
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class AddIntellectActivity : BaseAdActivity<ActivityAddIntellectBinding>() {
    override fun init(savedInstanceState: Bundle?) {
        setTitleCenter("添加智能体")
        binding.tvSave.setOnClickListener {
            val name = binding.etName.text.toString().trim()
            val prompt = binding.etPrompt.text.toString().trim()
            // Name is checked before prompt, so with both empty only the name toast appears; the
            // content and prologue fields may stay empty.
            when {
                name.isEmpty() -> toast("请输入名称")
                prompt.isEmpty() -> toast("请输入提示词")
                else -> {
                    // Disabling the button keeps repeated taps from inserting duplicate rows while
                    // the insert is pending; it is never re-enabled because the screen finishes.
                    it.isEnabled = false
                    // Seeded roles are written with type 1; this passes 2 as the leading argument,
                    // with an empty image and the current time.
                    val info = ChatListInfo(
                        2, name, binding.etContent.text.toString().trim(),
                        binding.etPrologue.text.toString().trim(), prompt, "", System.currentTimeMillis()
                    )
                    lifecycleScope.launch {
                        DatabaseSingle.getInstance().db.chatListInfoDao().insert(info)
                        // The events go out only after the insert returns, so subscribers that
                        // re-query see the new row.
                        EventBus.getDefault().post(RefreshCreationListDataEventBus())
                        EventBus.getDefault().post(RefreshIntellectDataEventBus())
                        finish()
                    }
                }
            }
        }
    }

    override fun createObserver() {
    }
}
