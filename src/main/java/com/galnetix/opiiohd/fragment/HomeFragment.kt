/*
 * Hosts two child tabs in R.id.fragment_container and switches between them. Each switch hides
 * both tabs, then adds the requested tab on first use or shows it if it already exists, so each
 * tab is created at most once and then kept. Page changes arrive as HomePageEventBus events
 * delivered on the main thread. The tags "0" and "1" link init to switchFragment, so tabs the
 * child fragment manager restored are reused rather than added twice.
 */
package com.galnetix.opiiohd.fragment

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.ly.tool.base.BaseFragment
import com.galnetix.opiiohd.R
import com.galnetix.opiiohd.databinding.FragmentHomeBinding
import com.galnetix.opiiohd.eventbus.HomePageEventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述:首页
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    companion object {
        const val dialogueTitle = "Ai对话"
    }

    private var fragmentManager: FragmentManager? = null
    private var fragmentTransaction: FragmentTransaction? = null

    private var homeTab1Fragment: HomeTab1Fragment? = null
    private var homeTab2Fragment: HomeTab2Fragment? = null

    override fun init(savedInstanceState: Bundle?) {
        fragmentManager = childFragmentManager
        // Looks up restored tabs by the same tags switchFragment uses when it adds them, so a
        // restored tab is shown instead of being duplicated.
        homeTab1Fragment = childFragmentManager.findFragmentByTag("0") as HomeTab1Fragment?
        homeTab2Fragment = childFragmentManager.findFragmentByTag("1") as HomeTab2Fragment?
        switchFragment(0)
    }

    override fun createObserver() {

    }

    //切换页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomePage(event: HomePageEventBus) {
        // A page value other than 0 or 1 hides both tabs and shows neither.
        switchFragment(event.page)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * 切换Fragment
     * @param position
     */
    private fun switchFragment(position: Int) {
        // Opens a new transaction for each switch. Hiding first leaves only the requested tab
        // visible.
        fragmentTransaction = fragmentManager?.beginTransaction()
        hideFragments(fragmentTransaction!!)
        when (position) {
            0 -> {
                if (homeTab1Fragment == null) {
                    homeTab1Fragment = HomeTab1Fragment()
                    fragmentTransaction!!.add(R.id.fragment_container, homeTab1Fragment!!, "0")
                } else {
                    fragmentTransaction!!.show(homeTab1Fragment!!)
                }
            }

            1 -> {
                if (homeTab2Fragment == null) {
                    homeTab2Fragment = HomeTab2Fragment()
                    fragmentTransaction!!.add(R.id.fragment_container, homeTab2Fragment!!, "1")
                } else {
                    fragmentTransaction!!.show(homeTab2Fragment!!)
                }
            }
        }
        // commitAllowingStateLoss lets a switch go through even after the state is saved, but that
        // change may be lost on restore.
        fragmentTransaction!!.commitAllowingStateLoss()
    }

    /**
     * 隐藏所有Fragment
     * @param fragmentTransaction
     */
    private fun hideFragments(fragmentTransaction: FragmentTransaction) {
        // Tabs that have not been created yet are null and are skipped.
        homeTab1Fragment?.let { fragmentTransaction.hide(it) }
        homeTab2Fragment?.let { fragmentTransaction.hide(it) }
    }
}
