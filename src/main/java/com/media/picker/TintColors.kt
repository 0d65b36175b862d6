package com.media.picker

/** Tint values of the media picker's options. */
object TintColors {
    /** No tint: audio items keep their own look. */
    const val NONE = 0
}
