/*
 * Shows the algorithm filing text from a string resource in the shared text layout.
 */
package com.galnetix.opiiohd.activity

import android.os.Bundle
import com.galnetix.opiiohd.R
import com.galnetix.opiiohd.base.BaseAdActivity
import com.galnetix.opiiohd.databinding.ActivityTextBinding

class AlgorithmFilingActivity : BaseAdActivity<ActivityTextBinding>() {

    override fun init(savedInstanceState: Bundle?) {
        setTitleCenter("算法备案")
        binding.tvContent.setText(R.string.pages_algorithm_filing)
    }

    override fun createObserver() {}
}
