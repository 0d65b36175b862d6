/*
 * Builds the intent that opens the media picker and turns the picker's reply into a PickerResult.
 * The request code is shared state: createIntent copies it from the options into this contract,
 * and parseResult later stamps it on the new result. So createIntent with options must run first
 * for the options' code to apply, or the default is reported. Only a reply with the marked result
 * code and a non-empty item list yields a ready result.
 */
package com.main.core.picker.contract

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.melrivel.pickmedialib.activity.MediaPickerActivity

import com.app.pickmedialib.model.MediaItem
import app.picker.config.PickerOptions
import com.main.core.picker.PickerResult

class PickMediaContract : ActivityResultContract<PickerOptions?, PickerResult>() {

    /**
     * Used when no options were given; each createIntent with options overwrites it.
     */
    var requestCode = 4097

    override fun createIntent(context: Context, settings: PickerOptions?): Intent {
        val intent = Intent(context, MediaPickerActivity::class.java)
        settings?.let {
            requestCode = it.requestCode
            // The options, their preselected items and their MIME types travel as three separate
            // extras under fixed keys.
            intent.putExtra("MediaPickerOptions", it)
            intent.putExtra("MediaPickerData", it.mediaItems)
            intent.putExtra("MediaPickerMimeType", it.mimeTypes)
        }
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): PickerResult {
        val result = PickerResult(requestCode)
        // result code 4096 marks a result that carries picked media
        if (resultCode == 4096 && intent != null) {
            val data: java.util.ArrayList<MediaItem>? = intent.getParcelableArrayListExtra("MediaPickerData")
            // A missing or empty list leaves isDataReady false, so firstPath must not be read.
            if (!data.isNullOrEmpty()) {
                result.setData(data)
            }
        }
        return result
    }
}
