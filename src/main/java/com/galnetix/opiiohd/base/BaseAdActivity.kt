/*
 * Adds nothing to BaseActivity; the activities here extend it with their own binding type.
 */
package com.galnetix.opiiohd.base

import androidx.viewbinding.ViewBinding
import com.ly.tool.base.BaseActivity

abstract class BaseAdActivity<VB : ViewBinding> : BaseActivity<VB>()
