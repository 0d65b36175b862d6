// Stand-in for the runtime-permission library (see PermissionCallbacks.kt).
package com.hjq.permissions

import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts

/** Runs the system permission request and reports its outcome to the interceptor. */
object PermissionFragment {
    @JvmStatic
    fun launch(
        activity: Activity, permissions: List<String>?, handler: PermissionRequestHandler,
        callback: PermissionResultCallback?
    ) {
        val requested = permissions.orEmpty()
        PermissionUtils.register(activity, ActivityResultContracts.RequestMultiplePermissions(), requested.toTypedArray()) {
            val denied = PermissionUtils.getDenied(activity, requested)
            handler.onRequestFinished(activity, requested, false, callback)
            if (denied.isEmpty()) {
                handler.onPermissionGranted(activity, requested, requested, false, callback)
            } else {
                // Denied with no rationale to show means "don't ask again" was chosen.
                val never = denied.any { !PermissionUtils.shouldShowRationale(activity, it) }
                handler.onPermissionDenied(activity, requested, denied, never, callback)
            }
        }
    }
}
