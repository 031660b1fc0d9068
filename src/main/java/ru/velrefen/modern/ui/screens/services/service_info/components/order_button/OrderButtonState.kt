/*
 * Models the order-button states as a sealed Parcelable hierarchy so a state can be written to and
 * restored from a Parcel. Loaded carries the button text, a product count and an error flag, while
 * Loading and Gone are singletons that write one int marker and, on restore, consume it and return
 * the same instance. Each subclass supplies its own CREATOR to rebuild its concrete type.
 */
package ru.velrefen.modern.ui.screens.services.service_info.components.order_button

import android.os.Parcel
import android.os.Parcelable

sealed class OrderButtonState : Parcelable {
    class Loaded(val buttonText: String, val initialProductCount: Int = -1, val isError: Boolean = false) : OrderButtonState() {
        /**
         * Reads in exactly the order writeToParcel writes (text, count, flag); reordering either
         * side misreads values, and a null text throws.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt() != 0
        )

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(buttonText)
            parcel.writeInt(initialProductCount)
            // Stored as 1 or 0; the parcel constructor treats any nonzero int as true.
            parcel.writeInt(if (isError) 1 else 0)
        }

        /**
         * Naming the companion CREATOR yields the static field the Parcelable framework looks up.
         */
        companion object CREATOR : Parcelable.Creator<Loaded> {
            override fun createFromParcel(parcel: Parcel): Loaded = Loaded(parcel)
            override fun newArray(size: Int): Array<Loaded?> = arrayOfNulls(size)
        }
    }

    object Loading : OrderButtonState() {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading {
                parcel.readInt() // skip the marker written by writeToParcel
                return Loading
            }

            override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
        }
    }

    object Gone : OrderButtonState() {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Gone> {
            override fun createFromParcel(parcel: Parcel): Gone {
                parcel.readInt() // skip the marker written by writeToParcel
                return Gone
            }

            override fun newArray(size: Int): Array<Gone?> = arrayOfNulls(size)
        }
    }
}
