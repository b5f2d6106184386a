package com.galnetix.opiiohd.fragment

import android.app.Service
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.ly.tool.base.BaseFragment
import com.ly.tool.ext.applyIf
import com.galnetix.opiiohd.activity.ChatAiActivity
import com.galnetix.opiiohd.activity.SearchRoleActivity
import com.galnetix.opiiohd.database.DatabaseSingle
import com.galnetix.opiiohd.database.entity.ChatListInfo
import com.galnetix.opiiohd.databinding.FragmentHomeTab2Binding
import com.galnetix.opiiohd.eventbus.HomePageEventBus
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Role buttons open chat entries with type 1, picked by their exact title string.
 */
class HomeTab2Fragment : BaseFragment<FragmentHomeTab2Binding>() {
    /**
     * Empty until the database read in init finishes, so a role tap before then does nothing.
     */
    private var list: List<ChatListInfo> = emptyList()
    override fun init(savedInstanceState: Bundle?) {
        binding.tvTab1.setOnClickListener {
            // Index 0 is posted for other screens to handle.
            EventBus.getDefault().post(HomePageEventBus(0))
        }
        binding.llSearch.setOnClickListener {
            val context = requireContext()
            // A non-activity context needs a new task to start an activity
            context.startActivity(
                Intent(context, SearchRoleActivity::class.java)
                    .applyIf(context is Service) { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            )
        }
        // Loads off the click path. A role tap opens its chat only once this has finished.
        lifecycleScope.launch {
            val db = DatabaseSingle.getInstance().db
            val all = db.chatListInfoDao().getAll()
            // Only entries with type 1 are kept for the role buttons below.
            list = all.filter { it.type == 1 }.toMutableList()
        }
        binding.llRole1.setOnClickListener {
            // A tap does nothing while no type-1 entry has this title, so each title must match
            // stored data exactly.
            toChat(list.firstOrNull { it.title == "女朋友" })
        }
        binding.llRole2.setOnClickListener {
            toChat(list.firstOrNull { it.title == "男朋友" })
        }
        binding.llRole3.setOnClickListener {
            toChat(list.firstOrNull { it.title == "梦中情人" })
        }
        binding.llRole4.setOnClickListener {
            toChat(list.firstOrNull { it.title == "诸葛亮" })
        }
        binding.llRole5.setOnClickListener {
            toChat(list.firstOrNull { it.title == "王羲之" })
        }
        binding.llRole6.setOnClickListener {
            toChat(list.firstOrNull { it.title == "李太白" })
        }
        binding.llRole7.setOnClickListener {
            toChat(list.firstOrNull { it.title == "梵高" })
        }
        binding.llRole8.setOnClickListener {
            toChat(list.firstOrNull { it.title == "莫奈" })
        }
        binding.llRole9.setOnClickListener {
            toChat(list.firstOrNull { it.title == "唐伯虎" })
        }
        binding.llRole10.setOnClickListener {
            toChat(list.firstOrNull { it.title == "老板" })
        }
        binding.llRole11.setOnClickListener {
            toChat(list.firstOrNull { it.title == "班主任" })
        }
        binding.llRole12.setOnClickListener {
            toChat(list.firstOrNull { it.title == "房东" })
        }

    }

    private fun toChat(info: ChatListInfo?) {
        ChatAiActivity.startActivity(requireContext(), info ?: return)
    }

    override fun createObserver() {
    }

}
