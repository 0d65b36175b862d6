package com.main.core.util.permission

import android.app.Activity

import dco7xKu107dco7xKuac9u107.vRzOxu103vRzOxu48au103.O60RA0u100O60RA0uf57u100.eCRlVu130eCRlVued4u130

/**
 * Requests runtime permissions and reports the outcome to a [PermissionCallback].
 */
object PermissionRequests {
    /**
     * onDenied has an empty default, so implementers may override only onGranted.
     */
    interface PermissionCallback {
        fun onGranted()
        fun onDenied() {}
    }

    fun requestPermissions(
        activity: Activity,
        permissionObjective: String,
        callback: PermissionCallback?,
        vararg permissions: String
    ) {
        val request = eCRlVu130eCRlVued4u130.lxwcĐlxwcڡĐ(activity)
        request.Vwt4jČVwt4jɄČ(permissions)
        // This text and the objective are shown in the rationale dialog.
        val permissionString: String = PermissionUtils.getPermissionString(permissions.toMutableList())
        request.Snsf1HĂSnsf1H૯Ă(PermissionRationaleDialog(permissionString, permissionObjective))

        request.q2oZLčq2oZLϦč { granted, allGranted ->
            handleResult(callback, granted, allGranted)
        }
    }

    fun handleResult(callback: PermissionCallback?, granted: List<*>, allGranted: Boolean) {
        // A partial grant counts as denied.
        if (allGranted) {
            callback?.onGranted()
        } else {
            callback?.onDenied()
        }
    }
}
