/*
 * Collects the media items picked for one request code and records whether any items have been
 * delivered.
 */
package com.main.core.picker

import com.app.pickmedialib.model.MediaItem

import java.util.ArrayList

class PickerResult(val requestCode: Int) {
    val data = arrayListOf<MediaItem>()

    var dataReady = false
    val isDataReady: Boolean
        get() = dataReady

    /**
     * Throws when no items are set, so check isDataReady before reading it.
     */
    val firstPath: String
        get() = data[0].name

    /**
     * Copies the elements, so later changes to the passed list do not change this result.
     */
    fun setData(data: ArrayList<MediaItem>) {
        dataReady = true
        this.data.clear()
        this.data.addAll(data)
    }
}
