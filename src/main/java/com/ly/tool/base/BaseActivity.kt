/*
 * Base activity that builds a subclass's view binding by reflection and sets it as the content. It
 * then calls init and createObserver in that order within onCreate. Subclasses that return true
 * from useEventBus are registered with the default EventBus for the activity's lifetime.
 * inflateBinding finds the binding class from the nearest generic superclass, and observeRequest
 * links a view model's loading and error values to a progress dialog and toasts.
 */
package com.ly.tool.base

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.ly.tool.R
import com.ly.tool.ext.toast
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var binding: VB
    val context: Context get() = this

    abstract fun init(savedInstanceState: Bundle?)
    abstract fun createObserver()
    open fun useEventBus() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and assigned before setContentView, so subclasses can use it in init
        // but not before onCreate.
        binding = inflateBinding(javaClass, layoutInflater)
        setContentView(binding.root)
        // Registering before init lets subscribers receive events posted during setup. useEventBus
        // must return the same value in onDestroy, or the register and unregister calls will not
        // match.
        if (useEventBus()) EventBus.getDefault().register(this)
        init(savedInstanceState)
        createObserver()
    }

    override fun onDestroy() {
        if (useEventBus()) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    fun setTitleCenter(title: String) {
        // Both lookups allow null, so layouts without a title or back view are left unchanged.
        findViewById<TextView>(R.id.tvTitleCenter)?.text = title
        findViewById<View>(R.id.llReturn)?.setOnClickListener { finish() }
    }

    fun useRequest(viewModel: BaseViewModel) = observeRequest(this, this, viewModel)
}

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflateBinding(owner: Class<*>, inflater: LayoutInflater, vararg more: Any?): VB {
    // Walks up superclasses until a parameterized one appears. For LoginActivity this stops at
    // BaseActivity<ActivityLoginBinding>, and the first type argument becomes the binding class.
    var type = owner.genericSuperclass
    while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
    val cls = type.actualTypeArguments[0] as Class<*>
    // No extra arguments calls inflate(LayoutInflater). Otherwise more is spread into
    // inflate(LayoutInflater, ViewGroup, boolean), so it must hold exactly a parent and a Boolean.
    return if (more.isEmpty()) cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
    else cls.getMethod("inflate", LayoutInflater::class.java, android.view.ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, *more) as VB
}

fun observeRequest(context: Context, owner: LifecycleOwner, viewModel: BaseViewModel) {
    var dialog: ProgressDialog? = null
    viewModel.loading.observe(owner) {
        // Each true shows a new dialog and replaces the reference. A false value dismisses only
        // the most recent dialog.
        if (it) dialog = ProgressDialog.show(context, null, "加载中…") else dialog?.dismiss()
    }
    viewModel.error.observe(owner) { context.toast(it) }
}
