/*
 * Models address data as loading, failed, or loaded with an optional selected item and an optional
 * cached item list, as a sealed Parcelable hierarchy. Each subtype has its own writeToParcel and
 * CREATOR, and the parcel carries no subtype tag. Whoever restores the state must therefore
 * already know which subtype's CREATOR to use. Loaded writes each ConfigurationItem inline through
 * that item's own writeToParcel and reads it back through ConfigurationItem.CREATOR.
 */
package ru.velrefen.modern.ui.screens.services.components.address

import android.os.Parcel
import android.os.Parcelable

import ru.velrefen.domain.models.ConfigurationItem

internal sealed class AddressState(): Parcelable {
    internal data class Loaded(
        val selectedItem: ConfigurationItem?,
        val cachedConfigurationItems: List<ConfigurationItem>?,
    ): AddressState() {
        // Each nullable field is preceded by a presence flag (0 = null, 1 = present)
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (selectedItem == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The item is written inline rather than through writeParcelable, so no class name
                // is stored; the reader must call ConfigurationItem.CREATOR directly.
                selectedItem.writeToParcel(parcel, flags)
            }
            if (cachedConfigurationItems == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The size goes before the items so the reader knows how many to read. For
                // example, two items give 1, 2, item, item. An empty list gives 1, 0 and reads
                // back as an empty list, which stays distinct from null (a single 0).
                parcel.writeInt(cachedConfigurationItems.size)
                for (item in cachedConfigurationItems) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Loaded> {
            override fun createFromParcel(parcel: Parcel): Loaded {
                return Loaded(
                    selectedItem = if (parcel.readInt() != 0) {
                        ConfigurationItem.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    cachedConfigurationItems = if (parcel.readInt() != 0) {
                        val cachedConfigurationItemsSize = parcel.readInt()
                        val cachedConfigurationItems: MutableList<ConfigurationItem> =
                            ArrayList(cachedConfigurationItemsSize)
                        for (i in 0 until cachedConfigurationItemsSize) {
                            cachedConfigurationItems.add(
                                ConfigurationItem.CREATOR.createFromParcel(parcel)
                            )
                        }
                        // The local list is the block's value, so it becomes the constructor
                        // argument.
                        cachedConfigurationItems
                    } else {
                        null
                    },
                )
            }

            override fun newArray(size: Int): Array<Loaded?> {
                return arrayOfNulls(size)
            }
        }
    }

    internal object Loading: AddressState() {
        // Singleton: only a marker value is written
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = object : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading {
                // The marker is read and discarded so the parcel position moves past exactly the
                // one Int that was written.
                parcel.readInt()
                // The existing singleton is returned rather than a new instance, so identity
                // checks against Loading still hold after restore.
                return Loading
            }

            override fun newArray(size: Int): Array<Loading?> {
                return arrayOfNulls(size)
            }
        }
    }

    internal object Error: AddressState() {
        // Singleton: only a marker value is written
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Error> = object : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error {
                // This writes the same single marker as Loading, so the two states cannot be told
                // apart from the parcel bytes alone.
                parcel.readInt()
                return Error
            }

            override fun newArray(size: Int): Array<Error?> {
                return arrayOfNulls(size)
            }
        }
    }
}
