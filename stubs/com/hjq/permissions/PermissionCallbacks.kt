// Stand-in for the runtime-permission library, which no registry serves: written from this
// app's callers. It checks and requests permissions through the Android API; nothing is granted
// that Android has not granted.
package com.hjq.permissions

import android.app.Activity

/** What a request reports back: the permissions granted, or those denied. */
interface PermissionResultCallback {
    fun onPermissionGranted(permissions: List<String>, ifRestart: Boolean)
    fun onPermissionDenied(permissions: List<String>, ifRestart: Boolean)
}

/** The interceptor that shows the rationale and starts the system request. */
interface PermissionRequestHandler {
    fun launchPermissionRequest(activity: Activity, allPermissions: List<String>, callback: PermissionResultCallback?)
    fun onRequestFinished(activity: Activity, allPermissions: List<String>, ifRestart: Boolean, callback: PermissionResultCallback?)
    fun onPermissionGranted(
        activity: Activity, allPermissions: List<String>, grantedPermissions: List<String>,
        ifRestart: Boolean, callback: PermissionResultCallback?
    )
    fun onPermissionDenied(
        activity: Activity, allPermissions: List<String>, deniedPermissions: List<String>,
        never: Boolean, callback: PermissionResultCallback?
    )
}

/** The outcome of a trip to the app's settings page. */
interface PermissionActionCallback {
    fun onSettingsReturned()
    fun onRetry()
}
