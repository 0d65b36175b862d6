/*
 * Holds the settings of a media picker (theme and text, resource ids, colors, tints, sizes, counts
 * and mode values), built by chained setters and carried across components as a Parcelable.
 * writeToParcel writes fields as ints, strings or single bytes, and the Parcel constructor reads
 * them back in exactly that sequence. Adding, removing or reordering a field on one side only
 * shifts every later value. The parcel order differs from the declaration order, so the write list
 * is the reference.
 */
package app.picker.config

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import app.res.ids.ColorIds
import app.res.ids.LayoutIds
import com.app.pickmedialib.model.MediaItem
import com.media.picker.TintColors

class PickerOptions() : Parcelable {
    var statusTheme = "Light"
    var layoutRes = LayoutIds.defaultLayout
    var description = ""
    var primaryRes = ColorIds.pickerFill
    var title = ""
    var animationRes = ColorIds.color_7f050110
    var subtitle = ""
    var requestId = ColorIds.pickerFill
    var iconRes = ColorIds.color_7f05010e
    var backgroundColor = -1
    /**
     * Color.parseColor turns the hex text into a packed ARGB int, so the field holds an int color,
     * not a string.
     */
    var textColor = Color.parseColor("#666666")

    /**
     * The three tints start at TintColors.NONE and travel through the parcel as plain ints.
     */
    var firstTint = TintColors.NONE
    var secondTint = TintColors.NONE
    var thirdTint = TintColors.NONE

    var textSize = 24
    var strokeWidth = 3

    var visible = true
    var drawableRes = ColorIds.color_7f050040
    var secondaryDrawableRes = ColorIds.color_7f050040
    var maxCount = 1
    var gridCount = 1
    var maxSize = 1024

    var limit = -1
    var label: String = ""
    /**
     * The useMode methods below set mode to 1, 2 or 3; other values can arrive only by direct
     * assignment or from a parcel.
     */
    var mode: Int = 1

    /**
     * mimeTypes and mediaItems are never written to the parcel, so an instance rebuilt from a parcel
     * holds empty lists for both.
     */
    var mimeTypes = ArrayList<String>()
    var mediaItems = ArrayList<MediaItem>()
    var dialogMode: Int = 4097
    var requestCode: Int = 0
    var extraValue: Int = 0

    var flags: Int = 0

    var selected = false
    var expanded = false

    /**
     * Each builder method assigns one field and returns this, so calls chain, e.g.
     * PickerOptions().withMaxCount(9).withGridCount(3).useMode2().
     */
    fun withGridCount(gridCount: Int): PickerOptions {
        this.gridCount = gridCount
        return this
    }

    fun useMode1(): PickerOptions {
        mode = 1
        return this
    }

    fun useMode2(): PickerOptions {
        mode = 2
        return this
    }

    fun useMode3(): PickerOptions {
        mode = 3
        return this
    }

    fun withMaxCount(maxCount: Int): PickerOptions {
        this.maxCount = maxCount
        return this
    }

    fun withDialogMode(dialogMode: Int): PickerOptions {
        this.dialogMode = dialogMode
        return this
    }

    fun withStrokeWidth(strokeWidth: Int): PickerOptions {
        this.strokeWidth = strokeWidth
        return this
    }

    /**
     * requestCode and extraValue sit between fields of other kinds here rather than where they are
     * declared, and the constructor reads them at these same positions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(statusTheme)
        parcel.writeInt(layoutRes)
        parcel.writeString(description)
        parcel.writeInt(primaryRes)
        parcel.writeString(title)
        parcel.writeInt(animationRes)
        parcel.writeInt(requestCode)
        parcel.writeString(subtitle)
        parcel.writeInt(requestId)
        parcel.writeInt(iconRes)
        parcel.writeInt(extraValue)
        parcel.writeInt(backgroundColor)
        // this.flags is needed because the flags parameter shadows the property; a bare flags
        // would write the parcel flags instead.
        parcel.writeInt(this.flags)
        parcel.writeInt(textColor)
        parcel.writeInt(firstTint)
        parcel.writeInt(secondTint)
        parcel.writeInt(thirdTint)
        parcel.writeInt(textSize)
        parcel.writeInt(strokeWidth)
        // Each boolean goes out as one byte, 1 for true and 0 for false.
        parcel.writeByte(if (selected) 1 else 0)
        parcel.writeByte(if (expanded) 1 else 0)
        parcel.writeByte(if (visible) 1 else 0)
        parcel.writeInt(drawableRes)
        parcel.writeInt(secondaryDrawableRes)
        parcel.writeInt(maxCount)
        parcel.writeInt(gridCount)
        parcel.writeInt(maxSize)
        parcel.writeInt(limit)
        parcel.writeString(label)
        parcel.writeInt(mode)
        parcel.writeInt(dialogMode)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Null strings fall back to the same defaults as a freshly built instance
    constructor(parcel: Parcel) : this() {
        statusTheme = parcel.readString() ?: "Light"
        layoutRes = parcel.readInt()
        description = parcel.readString().orEmpty()
        primaryRes = parcel.readInt()
        title = parcel.readString().orEmpty()
        animationRes = parcel.readInt()
        requestCode = parcel.readInt()
        subtitle = parcel.readString().orEmpty()
        requestId = parcel.readInt()
        iconRes = parcel.readInt()
        extraValue = parcel.readInt()
        backgroundColor = parcel.readInt()
        flags = parcel.readInt()
        textColor = parcel.readInt()
        firstTint = parcel.readInt()
        secondTint = parcel.readInt()
        thirdTint = parcel.readInt()
        textSize = parcel.readInt()
        strokeWidth = parcel.readInt()
        // Any nonzero byte reads back as true, so 1 restores true and 0 restores false.
        selected = parcel.readByte() != 0.toByte()
        expanded = parcel.readByte() != 0.toByte()
        visible = parcel.readByte() != 0.toByte()
        drawableRes = parcel.readInt()
        secondaryDrawableRes = parcel.readInt()
        maxCount = parcel.readInt()
        gridCount = parcel.readInt()
        maxSize = parcel.readInt()
        limit = parcel.readInt()
        label = parcel.readString().orEmpty()
        mode = parcel.readInt()
        dialogMode = parcel.readInt()
    }

    /**
     * Android looks up the companion named CREATOR to rebuild instances, and newArray supplies
     * typed arrays of nulls for it to fill.
     */
    companion object CREATOR : Parcelable.Creator<PickerOptions> {
        override fun createFromParcel(parcel: Parcel): PickerOptions {
            return PickerOptions(parcel)
        }

        override fun newArray(size: Int): Array<PickerOptions?> {
            return arrayOfNulls(size)
        }
    }

}
