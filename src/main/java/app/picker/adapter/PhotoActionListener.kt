/*
 * Callbacks the grid adapter uses for previews and selection-limit events.
 */
package app.picker.adapter

import android.view.View
import com.app.pickmedialib.model.MediaItem

interface PhotoActionListener {
    fun onItemPreview(view: View, item: MediaItem)
    fun onLimitReached()
}
