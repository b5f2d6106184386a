/*
 * Base view model that runs suspending requests in viewModelScope. loading is true for the
 * duration of a request, and error receives a message on failure.
 */
package com.ly.tool.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ly.tool.net.ApiResponse
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<String>()

    /**
     * A non-success response sets error and is still delivered to liveData. A thrown exception
     * sets error to its message, or to toString if the message is null, and leaves liveData
     * untouched. Either way, finally resets loading.
     */
    fun <T> request(liveData: MutableLiveData<ApiResponse<T>>, block: suspend () -> ApiResponse<T>) {
        viewModelScope.launch {
            loading.value = true
            try {
                val response = block()
                // error is set before liveData, so error observers fire ahead of response
                // observers.
                if (!response.success()) error.value = response.msg
                liveData.value = response
            } catch (e: Exception) {
                error.value = e.message ?: e.toString()
            } finally {
                loading.value = false
            }
        }
    }
}
