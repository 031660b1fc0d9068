/*
 * Holds the adverts list as loading, error, or success, where success wraps a stream of paged
 * adverts, and each state is made Parcelable by hand. Loading and Error are singletons that store
 * one marker int. Success also stores only a marker, so a restored Success never brings back the
 * adverts it held before saving. Any code that restores this state has to cope with that.
 */
package ru.velrefen.modern.ui.screens.dashboard.components.adverts

import android.os.Parcel
import android.os.Parcelable
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import ru.velrefen.modern.data.model.Advert

sealed class AdvertsState : Parcelable {

    object Loading : AdvertsState(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A marker int that CREATOR reads back, so every state writes and reads the same
            // amount.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = object : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading {
                parcel.readInt()
                return Loading
            }

            override fun newArray(size: Int): Array<Loading?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Error : AdvertsState(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Error> = object : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error {
                parcel.readInt()
                // Returning the singleton keeps Error identical to the instance used before
                // saving.
                return Error
            }

            override fun newArray(size: Int): Array<Error?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Success(
        val advertPager: Flow<PagingData<Advert>>
    ) : AdvertsState(), Parcelable  {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A Flow of PagingData cannot be written to a Parcel, so only a placeholder int is
            // stored; createFromParcel reads it back and discards it.
            parcel.writeInt(1)
        }

        /**
         * Naming the companion CREATOR makes it the static CREATOR field of Success.
         */
        companion object CREATOR : Parcelable.Creator<Success> {
            override fun createFromParcel(parcel: Parcel): Success {
                // The pager is not stored, so an empty page stream is restored in its place.
                parcel.readInt()
                return Success(advertPager = flowOf(PagingData.empty<Advert>()))
            }

            /**
             * Gives an array of nulls of the requested size, as Parcelable.Creator expects for
             * typed arrays.
             */
            override fun newArray(size: Int): Array<Success?> {
                return arrayOfNulls(size)
            }
        }
    }

}
