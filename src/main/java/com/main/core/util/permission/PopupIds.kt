package com.main.core.util.permission

import com.hkyd.dawgafawdwa.R

/** The layout of the permission rationale popup. */
object Layouts {
    @JvmField
    val permissionPopup = R.layout.permission_popup
}

/** The views of the permission rationale popup. */
object ViewIds {
    @JvmField
    val titleText = R.id.tv_permission_title

    @JvmField
    val messageText = R.id.tv_permission_message
}
