/*
 * Hosts three tab pages in one container and switches between them from a row of tab buttons. On
 * init it looks up the child pages by the tags "0", "1" and "2", so pages the child fragment
 * manager restores are reused rather than added twice, and then it shows tab 0. Each tab click
 * goes through switchFragment. That method restyles the buttons via setButton, then in one
 * transaction hides every existing page and shows the chosen one, or creates and adds it the first
 * time. Pages are created only when first needed and are kept afterwards, so each keeps its state
 * across tab switches.
 */
package com.galnetix.opiiohd.fragment

import android.graphics.Color
import android.os.Bundle
import com.ly.tool.base.BaseFragment
import com.galnetix.opiiohd.R
import com.galnetix.opiiohd.databinding.FragmentDrawingBinding

class DrawingFragment: BaseFragment<FragmentDrawingBinding>() {
    private var fragmentManager : androidx.fragment.app.FragmentManager? = null
    private var fragmentTransaction : androidx.fragment.app.FragmentTransaction? = null

    /**
     * Starts at -1 so that the first switchFragment(0) is not skipped by the same-tab check.
     */
    private var index = -1

    /**
     * Slot n holds the page added under tag "n"; all three slots use the DrawingTag1Fragment
     * class, each as a separate instance.
     */
    private var drawingTag1Fragment : DrawingTag1Fragment? = null
    private var drawingTag2Fragment : DrawingTag1Fragment? = null
    private var drawingTag3Fragment : DrawingTag1Fragment? = null


    override fun init(savedInstanceState: Bundle?) {
        fragmentManager = childFragmentManager
        // These tags must match the ones passed to add in switchFragment; a slot left null makes
        // switchFragment create and add a new page.
        drawingTag1Fragment = childFragmentManager.findFragmentByTag("0") as DrawingTag1Fragment?
        drawingTag2Fragment = childFragmentManager.findFragmentByTag("1") as DrawingTag1Fragment?
        drawingTag3Fragment = childFragmentManager.findFragmentByTag("2") as DrawingTag1Fragment?

        switchFragment(0)

        binding.tvTab1.setOnClickListener {
            switchFragment(0)
        }
        binding.tvTab2.setOnClickListener {
            switchFragment(1)
        }
        binding.tvTab3.setOnClickListener {
            switchFragment(2)
        }
        binding.llHistory.setOnClickListener {

        }
    }
    private fun switchFragment(position: Int) {
        // Selecting the tab that is already current returns here, so no empty transaction is
        // committed.
        if (index == position){
            return
        }
        index = position
        setButton(position)
        // Relies on init having set fragmentManager first; otherwise the safe call yields null and
        // the next !! throws.
        fragmentTransaction = fragmentManager?.beginTransaction()
        hideFragments(fragmentTransaction!!)
        when (position) {
            0 -> {
                if (drawingTag1Fragment == null) {
                    drawingTag1Fragment = DrawingTag1Fragment()
                    fragmentTransaction!!.add(
                        R.id.fragment_container,
                        drawingTag1Fragment!!,
                        "0"
                    )
                } else {
                    fragmentTransaction!!.show(drawingTag1Fragment!!)
                }
            }
            1 -> {
                if (drawingTag2Fragment == null) {
                    drawingTag2Fragment = DrawingTag1Fragment()
                    fragmentTransaction!!.add(
                        R.id.fragment_container,
                        drawingTag2Fragment!!,
                        "1"
                    )
                } else {
                    fragmentTransaction!!.show(drawingTag2Fragment!!)
                }
            }
            2 -> {
                if (drawingTag3Fragment == null) {
                    drawingTag3Fragment = DrawingTag1Fragment()
                    fragmentTransaction!!.add(
                        R.id.fragment_container,
                        drawingTag3Fragment!!,
                        "2"
                    )
                } else {
                    fragmentTransaction!!.show(drawingTag3Fragment!!)
                }
            }
        }
        // Commits even after the host's state has been saved; in that case the switch can be lost
        // when the host is recreated, instead of throwing.
        fragmentTransaction!!.commitAllowingStateLoss()
    }
    /**
     * All three tabs are reset to the unselected style before one is highlighted; a position
     * outside 0 to 2 leaves every tab unselected.
     */
    private fun setButton(position: Int) {
        binding.tvTab1.setBackgroundResource(R.drawable.oval_empty)
        binding.tvTab1.setTextColor(Color.parseColor("#FFFFFF"))
        binding.tvTab2.setBackgroundResource(R.drawable.oval_empty)
        binding.tvTab2.setTextColor(Color.parseColor("#FFFFFF"))
        binding.tvTab3.setBackgroundResource(R.drawable.oval_empty)
        binding.tvTab3.setTextColor(Color.parseColor("#FFFFFF"))
        when (position) {
            0 -> {
                binding.tvTab1.setBackgroundResource(R.drawable.oval_home_tab_select)
                binding.tvTab1.setTextColor(Color.parseColor("#580FC7"))
            }
            1 -> {
                binding.tvTab2.setBackgroundResource(R.drawable.oval_home_tab_select)
                binding.tvTab2.setTextColor(Color.parseColor("#580FC7"))
            }
            2 -> {
                binding.tvTab3.setBackgroundResource(R.drawable.oval_home_tab_select)
                binding.tvTab3.setTextColor(Color.parseColor("#580FC7"))
            }
        }
    }
    /**
     * 隐藏所有的fragment
     */
    private fun hideFragments(fragmentTransaction: androidx.fragment.app.FragmentTransaction) {
        /*隐藏所有fragment*/
        if (drawingTag1Fragment != null) {
            // Only pages already created are hidden; the chosen page is shown again later in the
            // same transaction, so in the end only that page is visible.
            fragmentTransaction.hide(drawingTag1Fragment!!)
        }
        if (drawingTag2Fragment != null) {
            fragmentTransaction.hide(drawingTag2Fragment!!)
        }
        if (drawingTag3Fragment != null) {
            fragmentTransaction.hide(drawingTag3Fragment!!)
        }
    }

    override fun createObserver() {

    }
}
