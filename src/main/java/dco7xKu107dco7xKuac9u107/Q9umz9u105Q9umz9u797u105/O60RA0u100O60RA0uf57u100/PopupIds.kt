package dco7xKu107dco7xKuac9u107.Q9umz9u105Q9umz9u797u105.O60RA0u100O60RA0uf57u100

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
