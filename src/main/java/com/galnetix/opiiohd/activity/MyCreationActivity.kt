/*
 * Hosts an IntellectFragment in the home layout's fragment container.
 */
package com.galnetix.opiiohd.activity

import android.os.Bundle
import com.galnetix.opiiohd.R
import com.galnetix.opiiohd.base.BaseAdActivity
import com.galnetix.opiiohd.databinding.FragmentHomeBinding
import com.galnetix.opiiohd.fragment.IntellectFragment

class MyCreationActivity : BaseAdActivity<FragmentHomeBinding>() {
    override fun init(savedInstanceState: Bundle?) {
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, IntellectFragment()).commit()
        }
    }

    override fun createObserver() {
    }
}
