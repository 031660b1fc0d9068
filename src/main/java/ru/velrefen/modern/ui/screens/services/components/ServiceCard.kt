/*
 * Holds the display data for one service entry and makes it Parcelable by hand. writeToParcel
 * writes each field in a fixed order, and createFromParcel reads them back in exactly that order.
 */
package ru.velrefen.modern.ui.screens.services.components

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt

data class ServiceCard(
    val serviceId: Long,
    val serviceName: String?,
    val categoryName: String,
    val parentServiceName: String?,
    val fileUrl: String?,
    val iconUrlBase: String?,
    val tilesView: Boolean,
    val minPriceInCategory: Double,
    @ColorInt val backgroundColor: Int,
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(serviceId)
        parcel.writeString(serviceName)
        parcel.writeString(categoryName)
        parcel.writeString(parentServiceName)
        parcel.writeString(fileUrl)
        parcel.writeString(iconUrlBase)
        // The Boolean is stored as an Int, 1 for true and 0 for false. On reading, any nonzero
        // value counts as true.
        parcel.writeInt(
            if (tilesView) 1 else 0
        )
        parcel.writeDouble(minPriceInCategory)
        parcel.writeInt(backgroundColor)
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceCard> {
        override fun createFromParcel(parcel: Parcel): ServiceCard {
            // Arguments are read positionally, so reordering, adding or removing a field on only
            // one side shifts every later read. categoryName is non-null, so its read uses !!,
            // which throws if a null string sits in that slot.
            return ServiceCard(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<ServiceCard?> {
            return arrayOfNulls(size)
        }
    }
}
