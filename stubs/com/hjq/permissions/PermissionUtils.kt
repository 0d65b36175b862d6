// Stand-in for the runtime-permission library (see PermissionCallbacks.kt).
package com.hjq.permissions

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtils {
    /** Permissions granted only on a settings page, never through the runtime dialog. */
    private val special = setOf(
        Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.SYSTEM_ALERT_WINDOW,
        Manifest.permission.WRITE_SETTINGS, Manifest.permission.REQUEST_INSTALL_PACKAGES
    )
    private var nextKey = 0

    @JvmStatic
    fun getDenied(activity: Activity, permissions: List<String>): List<String> =
        permissions.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }

    @JvmStatic
    fun isSpecialPermission(permission: String): Boolean = permission in special

    @JvmStatic
    fun shouldShowRationale(activity: Activity, permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)

    /** Opens the app's settings page; on return, all granted is reported as such, else a retry. */
    @JvmStatic
    fun requestDeniedPermissions(activity: Activity, denied: List<String>, callback: PermissionActionCallback) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName))
        register(activity, ActivityResultContracts.StartActivityForResult(), intent) {
            if (getDenied(activity, denied).isEmpty()) callback.onSettingsReturned() else callback.onRetry()
        }
    }

    /** Launches a contract once through the activity's result registry and forgets it after. */
    internal fun <I, O> register(
        activity: Activity, contract: androidx.activity.result.contract.ActivityResultContract<I, O>,
        input: I, onResult: (O) -> Unit
    ) {
        val registry = (activity as ComponentActivity).activityResultRegistry
        lateinit var launcher: androidx.activity.result.ActivityResultLauncher<I>
        launcher = registry.register("permissions#" + nextKey++, contract) { result ->
            launcher.unregister()
            onResult(result)
        }
        launcher.launch(input)
    }
}
