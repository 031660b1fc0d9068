/*
 * Models the three states of a property list screen and makes each one Parcelable by hand. Loading
 * and Empty are singletons that write one placeholder int and, when read back, consume it and
 * return the same instance. Loaded writes its item count and then each item, and its Creator reads
 * the count first and then that many items in the same order. The parcel holds no marker for which
 * subtype was written, so whoever reads it must pick the matching subtype's CREATOR.
 */
package ru.velrefen.modern.ui.screens.profile.property.components

import android.os.Parcel
import android.os.Parcelable
import ru.velrefen.domain.models.ConfigurationItem

sealed class PropertyListFragmentState : Parcelable {
    object Loading : PropertyListFragmentState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = object : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading {
                // Reads past the int that writeToParcel wrote, so the parcel position moves beyond
                // this state's data.
                parcel.readInt()
                return Loading
            }

            override fun newArray(size: Int): Array<Loading?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    class Loaded(val items: List<ConfigurationItem>) : PropertyListFragmentState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(items.size)
            for (item in items)
                item.writeToParcel(out, flags)
        }

        class Creator : Parcelable.Creator<Loaded> {
            override fun createFromParcel(parcel: Parcel): Loaded {
                // The count comes first: two items give 2 followed by two item payloads, and a
                // count of 0 gives an empty list.
                val size = parcel.readInt()
                val items  = ArrayList<ConfigurationItem>(size)
                repeat(size) {
                    items.add(ConfigurationItem.CREATOR.createFromParcel(parcel))
                }
                return Loaded(items)
            }

            override fun newArray(size: Int): Array<Loaded?> = arrayOfNulls(size)

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Loaded> = Creator()
        }
    }

    object Empty : PropertyListFragmentState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Empty> = object : Parcelable.Creator<Empty> {
            override fun createFromParcel(parcel: Parcel): Empty {
                parcel.readInt()
                return Empty
            }

            override fun newArray(size: Int): Array<Empty?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

    }
}
