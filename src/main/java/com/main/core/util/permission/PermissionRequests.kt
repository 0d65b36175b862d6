/*
 * Requests runtime permissions through the Permissions library and reports whether every one was
 * granted. Before asking, it builds a Chinese label string for the requested permissions. It
 * passes this label and the caller's stated purpose to a rationale dialog that serves as the
 * request's interceptor. The library's callback is routed through handleResult, which calls
 * onGranted or onDenied on the optional callback.
 */
package com.main.core.util.permission

import android.app.Activity

import com.hjq.permissions.Permissions

/**
 * Requests runtime permissions and reports the outcome to a [PermissionCallback].
 */
object PermissionRequests {
    interface PermissionCallback {
        fun onGranted()
        /**
         * Does nothing by default, so callers that only need success override onGranted alone.
         */
        fun onDenied() {}
    }

    @JvmStatic
    fun requestPermissions(
        activity: Activity,
        permissionObjective: String,
        callback: PermissionCallback?,
        vararg permissions: String
    ) {
        val request = Permissions.with(activity)
        request.permissions(permissions)
        val permissionString: String = getPermissionString(permissions.toMutableList())
        request.interceptor(PermissionRationaleDialog(permissionString, permissionObjective))

        request.request { granted, allGranted ->
            handleResult(callback, granted, allGranted)
        }
    }

    /**
     * A partial grant counts as denial, and the granted list is not used. A null callback drops
     * the outcome silently.
     */
    fun handleResult(callback: PermissionCallback?, granted: List<*>, allGranted: Boolean) {
        if (allGranted) {
            callback?.onGranted()
        } else {
            callback?.onDenied()
        }
    }
}

/** The names of the given permissions as the rationale popup and dialogs show them, e.g. "相机、存储". */
fun getPermissionString(permissions: MutableList<String>): String =
    permissions.map {
        // Checks run in order, and the first match wins. For example, CAMERA,
        // READ_EXTERNAL_STORAGE and READ_MEDIA_IMAGES give 相机, 存储 and 存储; distinct merges the two
        // storage labels, and the join yields "相机、存储权限". ACCESS_FINE_LOCATION matches the LOCATION
        // check, and an unmatched name such as android.permission.READ_CONTACTS becomes
        // READ_CONTACTS. An empty list yields just "权限".
        when {
            it.endsWith("CAMERA") -> "相机"
            it.endsWith("EXTERNAL_STORAGE") || it.startsWith("android.permission.READ_MEDIA") -> "存储"
            it.endsWith("RECORD_AUDIO") -> "麦克风"
            it.contains("LOCATION") -> "定位"
            else -> it.substringAfterLast('.')
        }
    }.distinct().joinToString("、") + "权限"
