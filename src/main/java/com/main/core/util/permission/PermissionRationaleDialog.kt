/*
 * Implements a permission request handler that explains why permissions are needed while the
 * system request runs. In portrait, when no special permission lacks a rationale, it launches the
 * request and shows a popup at the top with the title and content after 300 ms. Otherwise special
 * permissions first go through a confirmation dialog, and any common ones then follow with the
 * popup. The handler callbacks remove a popup still waiting for its delay when a request finishes,
 * forward grants and denials, and offer a retry dialog when a denial arrives with never set. The
 * popup window and the main-thread handler are shared state, reused across requests.
 */
package com.main.core.util.permission

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import com.hjq.permissions.PermissionFragment
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.hjq.permissions.PermissionActionCallback
import com.hjq.permissions.PermissionRequestHandler
import com.hjq.permissions.PermissionResultCallback
import com.hjq.permissions.PermissionUtils

/**
 * mTitle is replaced by a string built from the denied permissions at each launch and at each
 * denial with never set, so the constructor value shows only if a dialog or popup opens before
 * either of these.
 */
class PermissionRationaleDialog(var mTitle: String, val mContent: String) : PermissionRequestHandler {
    /**
     * Set to true at launch and to false in onRequestFinished; launch passes it as the showPopup
     * flag, so it is true at that point.
     */
    var requesting: Boolean = false
    var permissionPopup: PopupWindow? = null
    /**
     * Runs posts on the main looper; onRequestFinished clears every pending post, so a popup still
     * inside its 300 ms delay never appears.
     */
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    override fun launchPermissionRequest(
        activity: Activity, allPermissions: List<String>,
        callback: PermissionResultCallback?
    ): Unit {
        requesting = true
        val denied: List<String> = PermissionUtils.getDenied(activity, allPermissions)
        val isPortrait = activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        var isNeedRequest = true
        mTitle = getPermissionString(denied.toMutableList())
        val deniedSpecialPermissions: ArrayList<String> = ArrayList()
        val deniedCommonPermissions: ArrayList<String> = ArrayList()
        // Sorts every requested permission, granted or not, into special and common lists; because
        // of the break, permissions after the first special one without a rationale end up in
        // neither list.
        for (permission in allPermissions) {
            if (PermissionUtils.isSpecialPermission(permission)
                || isSpecialStoragePermission(permission)) {
                deniedSpecialPermissions.add(permission)
            } else {
                deniedCommonPermissions.add(permission)
            }
            // A special permission that is not yet granted needs the confirmation dialog instead of the popup
            if (PermissionUtils.isSpecialPermission(permission)
                && !PermissionUtils.shouldShowRationale(activity, permission)
                && !isSpecialStoragePermission(permission)
            ) {
                isNeedRequest = false
                break
            }
        }
        // Example: in portrait with only common permissions, isNeedRequest stays true and the
        // popup path runs; in landscape with only common permissions, neither branch matches and
        // no request is launched.
        if (isPortrait && isNeedRequest) {
            requestWithPopup(
                activity, ArrayList(denied), callback,
                requesting
            )
        } else if (deniedSpecialPermissions.isNotEmpty()) {
            val dialog = QMUIDialog.MessageDialogBuilder(activity)
            dialog.setCancelable(false)
            dialog.setTitle(this.mTitle)
            dialog.setMessage(mContent)
            dialog.addAction(
                "取消",
                { d: QMUIDialog, which: Int ->
                    d.dismiss()
                    // The first action reports only the special list as denied, with false as the
                    // restart flag.
                    callback?.onPermissionDenied(deniedSpecialPermissions, false)
                })
            dialog.addAction(
                "授权",
                { d: QMUIDialog, which: Int ->
                    d.dismiss()
                    PermissionFragment.launch(
                        activity, deniedSpecialPermissions,
                        this, object : PermissionResultCallback {
                            override fun onPermissionGranted(permissions: List<String>, ifRestart: Boolean) {
                                // When the special permissions come back with ifRestart set, any
                                // common ones are requested next with the popup, and that request
                                // reports to the outer callback; otherwise the grant is forwarded
                                // directly.
                                if (ifRestart && deniedCommonPermissions.isNotEmpty()) {
                                    requestWithPopup(activity, deniedCommonPermissions, callback)
                                } else {
                                    callback?.onPermissionGranted(permissions, ifRestart)
                                }
                            }

                            override fun onPermissionDenied(permissions: List<String>, ifRestart: Boolean) {
                                callback?.onPermissionDenied(permissions, ifRestart)
                            }
                        }
                    )
                })
            dialog.show()
        }
    }


    fun isSpecialStoragePermission(permission: String): Boolean {
        // From API 30 (Android 11) on, this is always false; below that, it is true only for
        // MANAGE_EXTERNAL_STORAGE.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) false else TextUtils.equals(
            "android.permission.MANAGE_EXTERNAL_STORAGE",
            permission
        )
    }

    fun requestWithPopup(
        activity: Activity, permission: ArrayList<String>?, callback: PermissionResultCallback?,
        showPopup: Boolean = true
    ) {
        PermissionFragment.launch(activity, permission, this, callback)
        // The activity is checked again inside the delayed block, because it may finish or be
        // destroyed during the 300 ms wait.
        mainHandler.postDelayed({
            if (showPopup && !activity.isFinishing && !activity.isDestroyed) {
                showPopup(activity, activity.window.decorView as ViewGroup)
            }
        }, 300)
    }

    override fun onRequestFinished(
        activity: Activity, allPermissions: List<String>,
        ifRestart: Boolean, callback: PermissionResultCallback?
    ) {
        // Every finished request clears the flag, drops a popup still waiting for its delay and
        // hides any visible popup.
        requesting = false
        // Passing null removes every post on this handler, not only the popup post.
        mainHandler.removeCallbacksAndMessages(null)
        dismissPermissionPopup()
    }

    fun dismissPermissionPopup() {
        val window = permissionPopup
            ?: return
        if (!window.isShowing) {
            return
        }
        window.dismiss()
    }

    fun showPopup(activity: Activity, parent: ViewGroup) {
        // The window is built once and kept; later calls only refresh the two texts before showing
        // it again.
        if (permissionPopup == null) {
            val view: View = LayoutInflater.from(activity).inflate(Layouts.permissionPopup, parent, false)
            permissionPopup = PopupWindow(activity).apply {
                contentView = view
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                animationStyle = android.R.style.Animation_Dialog
                isTouchable = true
                isOutsideTouchable = true
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        val window: PopupWindow = permissionPopup ?: return
        window.contentView.findViewById<TextView>(ViewIds.titleText)!!.text = mTitle
        window.contentView.findViewById<TextView>(ViewIds.messageText)!!.text = mContent
        // The popup is anchored to the given parent at the top, with no offset.
        window.showAtLocation(parent, Gravity.TOP, 0, 0)
    }

    override fun onPermissionGranted(
        activity: Activity, allPermissions: List<String>,
        grantedPermissions: List<String>, ifRestart: Boolean, callback: PermissionResultCallback?
    ) {
        callback?.onPermissionGranted(grantedPermissions, ifRestart)
    }

    override fun onPermissionDenied(
        activity: Activity, allPermissions: List<String>,
        deniedPermissions: List<String>, never: Boolean, callback: PermissionResultCallback?
    ) {
        // The callback hears about the denial before any toast or retry dialog appears.
        callback?.onPermissionDenied(deniedPermissions, never)
        if (never) {
            mTitle = getPermissionString(deniedPermissions.toMutableList())
            showRetryDialog(activity, allPermissions, deniedPermissions, callback)
        } else {
            Toast.makeText(activity, "未授予权限，会导致功能无法使用", Toast.LENGTH_SHORT).show()
        }
    }

    fun showRetryDialog(
        activity: Activity?, allPermission: List<String>,
        denied: List<String>, callback: PermissionResultCallback?
    ) {
        // Nothing is shown for a missing, finishing or destroyed activity, because a dialog cannot
        // attach to it.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        val dialog = QMUIDialog.MessageDialogBuilder(activity)
        dialog.setCancelable(false)
        dialog.setTitle(this.mTitle)
        // The message puts a fixed notice before mContent.
        dialog.setMessage("获取失败或被禁止，请手动授予权限。\n\n$mContent")
        dialog.addAction(
            "取消",
            { d: QMUIDialog, _: Int ->
                dismissPermissionPopup()
                d.dismiss()
            })
        dialog.addAction(
            "前往授权",
            { d: QMUIDialog, _: Int ->
                d.dismiss()
                PermissionUtils.requestDeniedPermissions(activity, denied, object : PermissionActionCallback {
                    override fun onSettingsReturned() {
                        dismissPermissionPopup()
                        // Returning from settings reports every requested permission as granted
                        // with ifRestart true, without checking them again.
                        callback?.onPermissionGranted(allPermission, true)
                    }

                    override fun onRetry() {
                        // Retry recomputes the denied list and shows this dialog again, so the
                        // cycle repeats until the user cancels or returns from settings.
                        val denied = PermissionUtils.getDenied(activity, allPermission)
                        showRetryDialog(activity, allPermission, denied, callback)
                    }
                })
            })
        dialog.show()
    }

}
