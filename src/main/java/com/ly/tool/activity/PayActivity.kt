/*
 * Membership purchase screen. createObserver loads products into a three-column grid and
 * pre-selects the first one. The pay button sends the checked product's ID, and on success it
 * refreshes the cached user, posts PaySucceedEventBus and finishes. Both requests run in
 * lifecycleScope, so they are cancelled when the activity is destroyed.
 */
package com.ly.tool.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.ly.tool.adapter.ProductAdapter
import com.ly.tool.base.BaseActivity
import com.ly.tool.databinding.ToolActivityPayBinding
import com.ly.tool.ext.toast
import com.ly.tool.net.HttpUtils
import com.ly.tool.net.common.ServiceApiKotlin
import com.ly.tool.net.eventbus.PaySucceedEventBus
import com.ly.tool.util.CacheUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class PayActivity : BaseActivity<ToolActivityPayBinding>() {
    /**
     * The adapter gets an empty click callback, so pressing pay reads the selection from
     * checkedProduct instead.
     */
    private val adapter by lazy { ProductAdapter(this) {} }
    /**
     * A getter, so every use of api asks HttpUtils for the service again.
     */
    private val api get() = HttpUtils.getService(ServiceApiKotlin::class.java)

    override fun init(savedInstanceState: Bundle?) {
        setTitleCenter("开通会员")
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = adapter
        binding.tvPay.setOnClickListener {
            // The Elvis return shows a toast and ends the click handler when nothing is selected.
            val product = adapter.checkedProduct ?: return@setOnClickListener toast("请选择套餐")
            lifecycleScope.launch {
                // Exceptions from the call become a toast with their message, and nothing after
                // this line runs.
                val response = runCatching { api.pay(product.id) }.getOrElse { return@launch toast("支付失败：${it.message}") }
                if (!response.success()) return@launch toast(response.msg)
                // A failed user refresh is swallowed, so a payment that the server accepted is
                // still reported as successful.
                runCatching { CacheUtils.refreshUser() }
                EventBus.getDefault().post(PaySucceedEventBus())
                toast("开通成功")
                finish()
            }
        }
    }

    override fun createObserver() {
        lifecycleScope.launch {
            val response = runCatching { api.getProducts() }.getOrNull()
            val products = response?.data ?: return@launch toast(response?.msg ?: "获取套餐失败")
            // Marks the first product checked on the item and in the adapter, so the grid and pay
            // button agree. An empty list leaves nothing selected.
            products.firstOrNull()?.checked = true
            adapter.setCheckedProduct(products.firstOrNull()).setDatas(products)
        }
    }
}
