/*
 * Holds a small confirm-dialog configuration as three strings that chained calls can set and that
 * can pass between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the fields in the same order (statusTheme, path, description), because a parcel is
 * read back by position.
 */
package app.picker.config

import android.os.Parcel
import android.os.Parcelable

class ConfirmDialogBuilder() : Parcelable {

    var statusTheme = "Light"
    var path = ""
    var description = ""

    /**
     * Returns this so that setters chain, e.g. ConfirmDialogBuilder().statusTheme("Dark").path(p).
     */
    fun statusTheme(statusTheme: String): ConfirmDialogBuilder {
        this.statusTheme = statusTheme
        return this
    }

    fun path(path: String): ConfirmDialogBuilder {
        this.path = path
        return this
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(statusTheme)
        parcel.writeString(path)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null theme string restores "Light", which matches the field default.
     */
    constructor(parcel: Parcel) : this() {
        statusTheme = parcel.readString() ?: "Light"
        path = parcel.readString().orEmpty()
        description = parcel.readString().orEmpty()
    }

    companion object CREATOR : Parcelable.Creator<ConfirmDialogBuilder> {
        override fun createFromParcel(parcel: Parcel): ConfirmDialogBuilder {
            return ConfirmDialogBuilder(parcel)
        }

        override fun newArray(size: Int): Array<ConfirmDialogBuilder?> {
            return arrayOfNulls(size)
        }
    }

}
