/*
 * Describes a warning banner that is either hidden or shown with a WarningMessageType and text,
 * with both states made Parcelable by hand. Each writer and its CREATOR must keep the same field
 * order.
 */
package ru.velrefen.modern.ui.screens.dashboard.components

import android.os.Parcel
import android.os.Parcelable
import ru.velrefen.modern.ui.components.cards.WarningMessageType

sealed class WarningMessageState : Parcelable {

    object Gone : WarningMessageState(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Gone carries no data, so this int is only a marker that its CREATOR reads and
            // discards.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Gone> = object : Parcelable.Creator<Gone> {
            override fun createFromParcel(parcel: Parcel): Gone {
                parcel.readInt()
                return Gone
            }

            override fun newArray(size: Int): Array<Gone?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Visible(
        val warningType: WarningMessageType,
        val text: String = ""
    ) : WarningMessageState(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The enum is stored by constant name, so valueOf on read throws if that name no
            // longer exists in WarningMessageType.
            parcel.writeString(warningType.name)
            parcel.writeString(text)
        }

        companion object CREATOR : Parcelable.Creator<Visible> {
            override fun createFromParcel(parcel: Parcel): Visible {
                // Reads the name first and then the text, matching the write order. Text is always
                // written, even when it is the empty default.
                return Visible(
                    warningType = WarningMessageType.valueOf(parcel.readString()!!),
                    text = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Visible?> {
                return arrayOfNulls(size)
            }
        }
    }

}
