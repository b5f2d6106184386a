/*
 * Fragment counterpart of BaseActivity. It inflates the binding by reflection in onCreateView,
 * then runs init and createObserver in onViewCreated. Optional EventBus registration is tied to
 * the view's lifetime instead of the fragment's.
 */
package com.ly.tool.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    lateinit var binding: VB

    abstract fun init(savedInstanceState: Bundle?)
    abstract fun createObserver()
    open fun useEventBus() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned view itself.
        binding = inflateBinding(javaClass, inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers in onViewCreated and unregisters in onDestroyView, so the pair repeats
        // whenever the view is recreated.
        if (useEventBus()) EventBus.getDefault().register(this)
        init(savedInstanceState)
        createObserver()
    }

    override fun onDestroyView() {
        if (useEventBus()) EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Observes through viewLifecycleOwner, so observers stop when the view is destroyed even if
     * the fragment survives.
     */
    fun useRequest(viewModel: BaseViewModel) = observeRequest(requireContext(), viewLifecycleOwner, viewModel)
}
