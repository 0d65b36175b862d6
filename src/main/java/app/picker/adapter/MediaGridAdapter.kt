/*
 * Binds each media cell of a selectable grid: it loads the thumbnail or applies a tint, sets the
 * duration text, draws the play icon, and wires up the selection controls. Selection state lives
 * in the base class's ordered selectedItems list, and that order gives each item its displayed
 * number (list index plus one). The themeSettings flags choose one of three interaction modes.
 * Each click handler edits selectedItems, then calls notifyItemChanged on the cells whose number
 * shifted so their next convert redraws them. Preview and limit events go out through
 * PhotoActionListener.
 */
package app.picker.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import app.res.ids.DrawableIds
import app.res.ids.LayoutIds
import app.res.ids.ViewIds
import com.media.picker.TintColors
import com.app.pickmedialib.model.MediaItem
import app.picker.config.PickerOptions
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class MediaGridAdapter(options: PickerOptions, listener: PhotoActionListener) : SelectableItemAdapter(options,
    listener, LayoutIds.mediaGridItem) {

    override fun convert(holder: BaseViewHolder, item: MediaItem) {
        // Adapter position of this item, compared below with the base class's selectedPosition to
        // pick the play icon image.
        val position: Int = getItemPosition(item)
        val imageView = holder.getView<QMUIRadiusImageView2>(ViewIds.mediaImage)

        // Type 3 items get no Glide load. They only get the optional tint from themeSettings.
        if (item.mediaType == 3) {
            if (themeSettings.firstTint != TintColors.NONE) {
                imageView.setColorFilter(ContextCompat.getColor(context, themeSettings.firstTint))
            }
        } else {
            // A recycled cell may still carry a type 3 tint.
            imageView.clearColorFilter()
            Glide.with(context).load(item.name).into(imageView)
        }

        // Other types get an empty string so that a recycled cell doesn't keep an earlier
        // duration.
        if (item.mediaType == 2 || item.mediaType == 3) {
            holder.setText(ViewIds.mediaDuration, item.displayDuration)
        } else {
            holder.setText(ViewIds.mediaDuration, "")
        }

        val checkbox = holder.getView<CheckBox>(ViewIds.mediaCheck)
        val checkboxBg = holder.getView<View>(ViewIds.mediaCheckArea)
        val selectionNumberOval = holder.getView<TextView>(ViewIds.mediaNumberOval)
        val selectionNumberCircle = holder.getView<TextView>(ViewIds.mediaNumber)
        val playIcon = holder.getView<ImageView>(ViewIds.mediaStatus)

        // Every indicator starts hidden and its state is reset here because cells are recycled;
        // the mode branches below make visible only the controls they use.
        checkbox.visibility = View.GONE
        checkboxBg.visibility = View.GONE
        checkbox.isChecked = selectedItems.contains(item)
        selectionNumberOval.visibility = View.GONE
        selectionNumberCircle.visibility = View.GONE

        // indexOf gives -1 for unselected items, which show as blank; the first selected item, at
        // index 0, shows 1.
        val selectedIndex: Int = selectedItems.indexOf(item)
        selectionNumberOval.text = if (selectedIndex < 0) "" else (selectedIndex + 1).toString()
        selectionNumberCircle.text = if (selectedIndex >= 0) (selectedIndex + 1).toString() else ""

        // The layout must give this view a GradientDrawable background, or the cast throws. The
        // stroke is 1 dp wide in the options' primary colour.
        val background = selectionNumberOval.background as GradientDrawable
        background.setStroke(QMUIDisplayHelper.dp2px(context, 1), ContextCompat.getColor(context, themeSettings.primaryRes))
        selectionNumberOval.background = background

        // Only the cell whose position equals selectedPosition shows playSelected; any other type
        // 3 cell shows the plain play image.
        if (item.mediaType == 3) {
            playIcon.visibility = View.VISIBLE
            if (selectedPosition == position) {
                playIcon.setImageResource(DrawableIds.playSelected)
            } else {
                playIcon.setImageResource(DrawableIds.play)
            }
        } else {
            playIcon.visibility = View.GONE
        }

        // With visible set, the image opens a preview and a separate control toggles selection;
        // otherwise tapping the image itself toggles it. The selected flag picks numbered badges
        // over a checkbox.
        if (themeSettings.visible) {
            imageView.setOnClickListener { listener.onItemPreview(imageView, item) }

            if (themeSettings.selected) {
                selectionNumberCircle.visibility = View.VISIBLE
                selectionNumberCircle.setOnClickListener {
                    // Toggle: removing an item shifts every later item down one place, so their
                    // numbers must be redrawn.
                    if (selectedItems.contains(item)) {
                        val currentIndex = selectedItems.indexOf(item)
                        selectedItems.removeAt(currentIndex)
                        // Example: with [A, B, C], removing B leaves C at index 1, and refreshing
                        // C's cell changes its badge from 3 to 2. The removed cell updates its own
                        // view directly.
                        for (i in currentIndex until selectedItems.size) {
                            notifyItemChanged(getItemPosition(selectedItems[i]))
                        }
                        selectionNumberCircle.text = ""
                    } else {
                        // Below maxCount the item is appended, so its number is the new list size.
                        // When the list is full, a single-item limit swaps the old choice for this
                        // one, and any larger limit reports to the listener instead.
                        if (selectedItems.size < themeSettings.maxCount) {
                            selectedItems.add(item)
                            selectionNumberCircle.text = selectedItems.size.toString()
                        } else if (themeSettings.maxCount == 1) {
                            // The position of the old choice is taken before clearing, so its cell
                            // can be refreshed to drop its badge.
                            val lastIndex = getItemPosition(selectedItems[0])
                            selectedItems.clear()
                            selectedItems.add(item)
                            notifyItemChanged(lastIndex)
                            selectionNumberCircle.text = selectedItems.size.toString()
                        } else {
                            listener.onLimitReached()
                        }
                    }
                }
            } else {
                checkbox.visibility = View.VISIBLE
                checkboxBg.visibility = View.VISIBLE
                // Same toggle rules as the numbered mode, shown in the checkbox instead of a
                // number.
                checkboxBg.setOnClickListener {
                    if (selectedItems.contains(item)) {
                        val currentIndex = selectedItems.indexOf(item)
                        selectedItems.removeAt(currentIndex)
                        for (i in currentIndex until selectedItems.size) {
                            notifyItemChanged(getItemPosition(selectedItems[i]))
                        }
                        checkbox.isChecked = false
                    } else {
                        if (selectedItems.size < themeSettings.maxCount) {
                            selectedItems.add(item)
                            checkbox.isChecked = true
                        } else if (themeSettings.maxCount == 1) {
                            val lastIndex = getItemPosition(selectedItems[0])
                            selectedItems.clear()
                            selectedItems.add(item)
                            notifyItemChanged(lastIndex)
                            checkbox.isChecked = true
                        } else {
                            listener.onLimitReached()
                        }
                    }
                }
            }
        } else {
            // Without preview, the oval badge shows only on selected items; the checkbox variant
            // relies on the isChecked value set above.
            if (themeSettings.selected) {
                if (selectedItems.contains(item)) {
                    selectionNumberOval.visibility = View.VISIBLE
                } else {
                    selectionNumberOval.visibility = View.GONE
                }
            } else {
                checkbox.visibility = View.VISIBLE
            }
            // Tapping the image toggles selection with the same add, swap and limit rules as
            // above.
            imageView.setOnClickListener {
                if (selectedItems.contains(item)) {
                    val currentIndex = selectedItems.indexOf(item)
                    selectedItems.removeAt(currentIndex)
                    for (i in currentIndex until selectedItems.size) {
                        notifyItemChanged(getItemPosition(selectedItems[i]))
                    }
                    checkbox.isChecked = false
                    selectionNumberOval.visibility = View.GONE
                } else {
                    if (selectedItems.size < themeSettings.maxCount) {
                        selectedItems.add(item)
                        checkbox.isChecked = true
                        // The new item sits at the end of the list, so its number equals the list
                        // size; for example, the third selection shows 3.
                        selectionNumberOval.text = selectedItems.size.toString()
                        if (themeSettings.selected) {
                            selectionNumberOval.visibility = View.VISIBLE
                        }
                    } else if (themeSettings.maxCount == 1) {
                        val lastIndex = getItemPosition(selectedItems[0])
                        selectedItems.clear()
                        selectedItems.add(item)
                        notifyItemChanged(lastIndex)
                        checkbox.isChecked = true
                        selectionNumberOval.text = selectedItems.size.toString()
                        if (themeSettings.selected) {
                            selectionNumberOval.visibility = View.VISIBLE
                        }
                    } else {
                        listener.onLimitReached()
                    }
                }
            }
        }
    }
}
