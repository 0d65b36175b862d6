/*
 * Binds each MediaItem row with a thumbnail or tint, a title, an info line and one selection
 * control, which is either a checkbox or a number badge depending on themeSettings.selected. Taps
 * go to three handlers that change the inherited selectedItems list, whose order is the selection
 * order. The number badge shows each item's 1-based place in that list, so removing an item
 * refreshes the rows after it. With themeSettings.visible, a container tap previews the item and
 * only the control selects. Otherwise a tap anywhere on the row toggles selection. The maxCount
 * option caps the selection, and when it is 1 a new pick replaces the old one.
 */
package app.picker.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import app.picker.config.PickerOptions
import app.res.ids.DrawableIds
import app.res.ids.LayoutIds
import app.res.ids.ViewIds
import com.app.pickmedialib.model.MediaItem
import com.media.picker.TintColors
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 显示带时间的选择adapter
 */
class DateSelectAdapter(themeSettings: PickerOptions, action: PhotoActionListener) : SelectableItemAdapter(themeSettings, action, LayoutIds.mediaRowItem) {
    /**
     * getDateAdded() is passed straight to Date(long), so it is read as milliseconds since the
     * epoch.
     */
    private val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.CHINA)
    /**
     * There are three outcomes: an already selected item is removed, an unselected item is
     * appended while there is room, and when the list is full the pick is either swapped (maxCount
     * 1) or reported to listener. For example, with [A,B,C] selected, tapping B removes index 1
     * and refreshes C's row so C shows 2. The tapped checkbox is set directly rather than through
     * a rebind.
     */
    fun onCheckBoxClick(localMedia: MediaItem, sourceCheckBox: CheckBox, v: View?) {
        if (selectedItems.contains(localMedia)) {
            val removeIndex = selectedItems.indexOf(localMedia)
            selectedItems.removeAt(removeIndex)
            // Only items after the removed index change their 1-based number, so only their rows
            // are refreshed.
            for (i in removeIndex until selectedItems.size) {
                notifyItemChanged(getItemPosition(selectedItems[i]))
            }
            sourceCheckBox.setChecked(false)
        } else if (selectedItems.size < themeSettings.maxCount) {
            selectedItems.add(localMedia)
            sourceCheckBox.setChecked(true)
        } else {
            // Reaching this branch means size >= maxCount. With maxCount 1 the list therefore
            // holds an item at index 0, and that row is refreshed so its control clears.
            if (themeSettings.maxCount == 1) {
                val preIndex = getItemPosition(selectedItems[0])
                selectedItems.clear()
                selectedItems.add(localMedia)
                notifyItemChanged(preIndex)
                sourceCheckBox.setChecked(true)
            } else {
                listener.onLimitReached()
            }
        }
    }

    fun onPreviewClick(imageView: QMUIRadiusImageView2, localMedia: MediaItem, it: View?) {
        listener.onItemPreview(imageView, localMedia)
    }

    /**
     * Works like onCheckBoxClick but writes the badge text. A newly added item is last in the
     * order, so its number equals the new list size.
     */
    fun onNumberClick(localMedia: MediaItem, sourceCheckBox: TextView, v: View?) {
        if (selectedItems.contains(localMedia)) {
            val removeIndex = selectedItems.indexOf(localMedia)
            selectedItems.removeAt(removeIndex)
            for (i in removeIndex until selectedItems.size) {
                notifyItemChanged(getItemPosition(selectedItems[i]))
            }
            sourceCheckBox.text = ""
        } else if (selectedItems.size < themeSettings.maxCount) {
            selectedItems.add(localMedia)
            sourceCheckBox.text = selectedItems.size.toString()
        } else {
            if (themeSettings.maxCount == 1) {
                val preIndex = getItemPosition(selectedItems[0])
                selectedItems.clear()
                selectedItems.add(localMedia)
                notifyItemChanged(preIndex)
                sourceCheckBox.text = selectedItems.size.toString()
            } else {
                listener.onLimitReached()
            }
        }
    }

    /**
     * Used for whole-row taps, so both controls are updated even though convert shows only one of
     * them.
     */
    fun onItemClick(localMedia: MediaItem, sourceCheckBox: CheckBox, sourceNum: TextView, v: View?) {
        if (selectedItems.contains(localMedia)) {
            val removeIndex = selectedItems.indexOf(localMedia)
            selectedItems.removeAt(removeIndex)
            for (i in removeIndex until selectedItems.size) {
                notifyItemChanged(getItemPosition(selectedItems[i]))
            }
            sourceCheckBox.setChecked(false)
            sourceNum.text = ""
        } else if (selectedItems.size < themeSettings.maxCount) {
            selectedItems.add(localMedia)
            sourceCheckBox.setChecked(true)
            sourceNum.text = selectedItems.size.toString()
        } else {
            if (themeSettings.maxCount == 1) {
                val preIndex = getItemPosition(selectedItems[0])
                selectedItems.clear()
                selectedItems.add(localMedia)
                notifyItemChanged(preIndex)
                sourceCheckBox.setChecked(true)
                sourceNum.text = selectedItems.size.toString()
            } else {
                listener.onLimitReached()
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: MediaItem) {
        val itemDraweeView = holder.getView<QMUIRadiusImageView2>(ViewIds.mediaImage)
        // Type 3 rows load no image here and get only the firstTint color filter, which is skipped
        // when it equals TintColors.NONE.
        if (item.getMediaType() == 3) {
            if (themeSettings.firstTint != TintColors.NONE) itemDraweeView.setColorFilter(ContextCompat.getColor(
                    context, themeSettings.firstTint))
        } else {
            // A recycled row may still carry a type 3 tint.
            itemDraweeView.clearColorFilter()
            Glide.with(context).load(item.getName()).into(itemDraweeView)
        }
        holder.setText(ViewIds.mediaTitle, item.getPath())
        val stringBuilder = StringBuffer()
        // Types 2 and 3 show getDuration. Other types show width x height, for example 1920x1080.
        // The date and the size follow, and each piece is separated by two tab characters.
        if (item.getMediaType() == 2 || item.getMediaType() == 3) {
            stringBuilder.append(item.getDuration()).append("\t\t")
        } else {
            stringBuilder.append(item.getWidth()).append("x").append(item.getHeight()).append("\t\t")
        }
        stringBuilder.append(dateFormat.format(Date(item.getDateAdded()))).append("\t\t").append(item.getSize())
        holder.setText(ViewIds.mediaInfo, stringBuilder.toString())
        val container = holder.getView<ConstraintLayout>(ViewIds.mediaContainer)
        val checkBox = holder.getView<CheckBox>(ViewIds.mediaCheck)
        val selectBg = holder.getView<View>(ViewIds.mediaCheckArea)
        val numberView = holder.getView<TextView>(ViewIds.mediaNumber)
        val statusIcon = holder.getView<ImageView>(ViewIds.mediaStatus)
        // Only the exact string "Dark" changes the title color, the checkbox tint and the badge
        // background.
        if (themeSettings.statusTheme == "Dark") {
            holder.setTextColor(ViewIds.mediaTitle, Color.WHITE)
            checkBox.buttonTintList = ColorStateList.valueOf(Color.WHITE)
            numberView.setBackgroundResource(DrawableIds.numberBackground)
        }
        // Every control is hidden first, and the mode branches below show only the one needed, so
        // a recycled row does not keep a control from another mode.
        checkBox.visibility = View.GONE
        selectBg.visibility = View.GONE
        // Selection state is read back from selectedItems on every bind, which is why the
        // handlers' notifyItemChanged calls are enough to redraw other rows.
        checkBox.isChecked = selectedItems.contains(item)
        numberView.visibility = View.GONE
        val selectIndex = selectedItems.indexOf(item)
        // indexOf returns -1 for an unselected item, giving an empty badge. Index 0 shows "1".
        numberView.text = if (selectIndex < 0) "" else "" + (selectIndex + 1)
        if (item.getMediaType() == 3) {
            statusIcon.visibility = View.VISIBLE
            // selectedPosition is the row chosen through setSelectedIndex, and only that type 3
            // row gets the playSelected icon.
            if (selectedPosition == getItemPosition(item)) {
                statusIcon.setImageResource(DrawableIds.playSelected)
            } else {
                statusIcon.setImageResource(DrawableIds.play)
            }
        } else {
            statusIcon.visibility = View.GONE
        }
        // In this mode selection happens through the badge or the checkbox area view selectBg, not
        // through the checkbox itself.
        if (themeSettings.visible) {
            container.setOnClickListener { v: View? -> onPreviewClick(itemDraweeView, item, v) }
            if (themeSettings.selected) {
                numberView.visibility = View.VISIBLE
                numberView.setOnClickListener { v: View? -> onNumberClick(item, numberView, v) }
            } else {
                checkBox.visibility = View.VISIBLE
                selectBg.visibility = View.VISIBLE
                selectBg.setOnClickListener { v: View? -> onCheckBoxClick(item, checkBox, v) }
            }
        } else {
            // Here the controls have no listeners of their own and only display state. The
            // container tap below selects.
            if (themeSettings.selected) {
                numberView.visibility = View.VISIBLE
            } else {
                checkBox.visibility = View.VISIBLE
            }
            container.setOnClickListener { v: View? -> onItemClick(item, checkBox, numberView, v) }
        }
    }
}
