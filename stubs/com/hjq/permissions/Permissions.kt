// Stand-in for the runtime-permission library (see PermissionCallbacks.kt).
package com.hjq.permissions

import android.app.Activity

/**
 * A permission request: `with(activity).permissions(…).interceptor(…).request { granted, allGranted -> }`.
 * What is already granted is reported at once; the rest goes through the interceptor.
 */
class Permissions private constructor(private val activity: Activity) {
    private var permissions: List<String> = emptyList()
    private var interceptor: PermissionRequestHandler? = null

    fun permissions(permissions: Array<out String>): Permissions {
        this.permissions = permissions.toList()
        return this
    }

    fun interceptor(interceptor: PermissionRequestHandler): Permissions {
        this.interceptor = interceptor
        return this
    }

    fun request(callback: (granted: List<String>, allGranted: Boolean) -> Unit) {
        val report = object : PermissionResultCallback {
            override fun onPermissionGranted(permissions: List<String>, ifRestart: Boolean) = reportState(callback)
            override fun onPermissionDenied(permissions: List<String>, ifRestart: Boolean) = reportState(callback)
        }
        val handler = interceptor
        if (PermissionUtils.getDenied(activity, permissions).isEmpty() || handler == null) {
            reportState(callback)
        } else {
            handler.launchPermissionRequest(activity, permissions, report)
        }
    }

    private fun reportState(callback: (List<String>, Boolean) -> Unit) {
        val denied = PermissionUtils.getDenied(activity, permissions)
        callback(permissions - denied.toSet(), denied.isEmpty())
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity): Permissions = Permissions(activity)
    }
}
