/*
 * Shows four fragments in a ViewPager2 with swiping turned off, so the page changes only through
 * the four bottom menu rows or a PageEventBus event. A page-change callback greys out every menu
 * item and then marks the selected one with a visible icon and orange text. On first launch, a
 * stored flag decides whether to show a one-time notice dialog. Leaving the app takes two back
 * presses within two seconds.
 */
package com.galnetix.opiiohd.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jaeger.library.StatusBarUtil
import com.ly.tool.dialog.DialogTextViewBuilder
import com.ly.tool.util.SpUtils
import com.ly.tool.util.ToastUtils
import com.galnetix.opiiohd.base.BaseAdActivity
import com.galnetix.opiiohd.databinding.ActivityMainBinding
import com.galnetix.opiiohd.eventbus.HomePageEventBus
import com.galnetix.opiiohd.eventbus.PageEventBus
import com.galnetix.opiiohd.fragment.CreationFragment
import com.galnetix.opiiohd.fragment.DrawingFragment
import com.galnetix.opiiohd.fragment.HomeFragment
import com.galnetix.opiiohd.fragment.SettingFragment
import com.galnetix.opiiohd.utils.SoftHideKeyBoardUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseAdActivity<ActivityMainBinding>() {
    /**
     * Time of the last back press that showed the exit toast. Because it starts at 0, the first
     * press always shows the toast instead of exiting.
     */
    private var clickTime: Long = 0
    private val adapterFragmentPager = AdapterFragmentPager(this)

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.constraintlayout)
        StatusBarUtil.setDarkMode(this)
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
        SoftHideKeyBoardUtil.assistActivity(this)
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Resetting all items first keeps exactly one item highlighted. For example,
                // moving from page 2 to page 0 greys item 3 and then highlights item 1.
                setAllMenuDefault()
                when (position) {
                    0 -> {
                        binding.run {
                            ivMenu1.visibility = View.VISIBLE
                            tvMenu1.setTextColor(Color.parseColor("#FF4400"))
                        }
                    }
                    1 -> {
                        binding.run {
                            ivMenu2.visibility = View.VISIBLE
                            tvMenu2.setTextColor(Color.parseColor("#FF4400"))
                        }
                    }
                    2 -> {
                        binding.run {
                            ivMenu3.visibility = View.VISIBLE
                            tvMenu3.setTextColor(Color.parseColor("#FF4400"))
                        }
                    }
                    3 -> {
                        binding.run {
                            ivMenu4.visibility = View.VISIBLE
                            tvMenu4.setTextColor(Color.parseColor("#FF4400"))
                        }
                    }
                }
            }
        })
        binding.pager.adapter = adapterFragmentPager
        // With four pages, a limit of 3 keeps every page alive next to the current one, so
        // switching tabs does not recreate fragments.
        binding.pager.offscreenPageLimit = 3
        // Swiping is off, so the menu click listeners below and onPage are the only ways to change
        // pages.
        binding.pager.isUserInputEnabled = false
        binding.llMenu1.setOnClickListener { binding.pager.currentItem = 0 }
        binding.llMenu2.setOnClickListener { binding.pager.currentItem = 1 }
        binding.llMenu3.setOnClickListener { binding.pager.currentItem = 2 }
        binding.llMenu4.setOnClickListener { binding.pager.currentItem = 3 }

        initTip()
    }

    private fun initTip() {
        // The flag is written before the dialog is built, so the dialog appears only while
        // "RiskTip" has never been stored as true.
        if (!(SpUtils.get("RiskTip", false) as Boolean)) {
            SpUtils.put("RiskTip", true)
            DialogTextViewBuilder.Builder(
                context,
                "温馨提示",
                "本APP内容由AI生成，禁止利用功能从事违法活动！",
                "知道了"
            )
                .build(false)
        }
    }

    /**
     * INVISIBLE hides the icons but keeps their layout space, so the menu rows do not shift when
     * the selection moves.
     */
    private fun setAllMenuDefault() {
        binding.run {
            ivMenu1.visibility = View.INVISIBLE
            tvMenu1.setTextColor(Color.parseColor("#7B7B80"))
            ivMenu2.visibility = View.INVISIBLE
            tvMenu2.setTextColor(Color.parseColor("#7B7B80"))
            ivMenu3.visibility = View.INVISIBLE
            tvMenu3.setTextColor(Color.parseColor("#7B7B80"))
            ivMenu4.visibility = View.INVISIBLE
            tvMenu4.setTextColor(Color.parseColor("#7B7B80"))
        }
    }

    override fun onBackPressed() {
        // Example: a press at 10000 ms with clickTime 0 gives a gap over 2000, so it shows the
        // toast and records 10000. A press at 11500 gives a gap of 1500 and exits. A press at
        // 12500 instead would show the toast again.
        if (System.currentTimeMillis() - clickTime > 2000) {
            ToastUtils.show("再按一次退出应用")
            clickTime = System.currentTimeMillis()
        } else {
            super.onBackPressed()
        }
    }

    class AdapterFragmentPager(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        /**
         * The adapter builds each fragment once and keeps its list order. The list index matches
         * the menu index set by the click listeners.
         */
        private val fragments: MutableList<Fragment> = mutableListOf()

        init {
            fragments.add(DrawingFragment())
            fragments.add(CreationFragment())
            fragments.add(HomeFragment())
            fragments.add(SettingFragment())
        }

        /**
         * Returns the same stored instance for a position every time the pager asks.
         */
        override fun createFragment(position: Int) = fragments[position]

        override fun getItemCount() = fragments.size
    }

    override fun useEventBus() = true

    /**
     * Runs on the main thread because it changes the pager. When the event asks for page 0, it
     * also posts a HomePageEventBus carrying 3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPage(event: PageEventBus) {
        binding.pager.currentItem = event.page
        if (event.page == 0) {
            EventBus.getDefault().post(HomePageEventBus(3))
        }
    }

    override fun createObserver() {}
}
