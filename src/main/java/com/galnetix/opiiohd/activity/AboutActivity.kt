/*
 * Shows the app's name and the installed version name, read from the package manager, in the
 * shared text layout under a centered title.
 */
package com.galnetix.opiiohd.activity

import android.os.Bundle
import com.galnetix.opiiohd.R
import com.galnetix.opiiohd.base.BaseAdActivity
import com.galnetix.opiiohd.databinding.ActivityTextBinding

class AboutActivity : BaseAdActivity<ActivityTextBinding>() {

    override fun init(savedInstanceState: Bundle?) {
        setTitleCenter("关于我们")
        binding.tvContent.text =
            "${getString(R.string.app_name)}\n版本 ${packageManager.getPackageInfo(packageName, 0).versionName}"
    }

    override fun createObserver() {}
}
