/*
 * Runtime permission helper for fragments. If every requested permission is already granted, the
 * listener runs at once. Otherwise a view-less PermissionFragment is committed as a child, asks
 * for the permissions with request code 1, and reports back. A denial shows the describe text as a
 * toast instead of calling the listener.
 */
package com.ly.tool.util

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ly.tool.ext.toast

object PermissionUtil {
    const val cameraAndWritePermissionDescribe = "需要相机和存储权限，用于选择图片和保存图片"
    val cameraAndWritePermission = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    open class OnGrantedListenerRealize {
        open fun onConsent() {}
    }

    fun requestFragmentPermission(
        fragment: Fragment,
        describe: String,
        permissions: Array<String>,
        listener: OnGrantedListenerRealize
    ) {
        val context = fragment.requireContext()
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            return listener.onConsent()
        }
        val request = PermissionFragment()
        request.onResult = { granted -> if (granted) listener.onConsent() else context.toast(describe) }
        // commitNow attaches the child synchronously, so requestPermissions on the next line runs
        // on an attached fragment.
        fragment.childFragmentManager.beginTransaction().add(request, "permission").commitNow()
        request.requestPermissions(permissions, 1)
    }

    class PermissionFragment : Fragment() {
        var onResult: ((Boolean) -> Unit)? = null

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            // The result counts as granted only when every result is granted, and an empty array
            // counts as denied. The fragment then removes itself whatever the outcome.
            onResult?.invoke(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
