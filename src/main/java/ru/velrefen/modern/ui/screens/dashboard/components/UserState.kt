/*
 * Holds the outcome of loading user info as one of three states, each written to and read from a
 * Parcel by hand. Loading and Error are singletons with no data, while Success carries a UserInfo
 * that may be null. Each state's reader must consume exactly what its writer stored, in the same
 * order.
 */
package ru.velrefen.modern.ui.screens.dashboard.components

import android.os.Parcel
import android.os.Parcelable
import ru.velrefen.domain.models.user.UserInfo

sealed class UserState : Parcelable {

    object Loading : UserState(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The object has no fields, so one int is written as a marker, and its CREATOR reads
            // that int back.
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

    object Error : UserState(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Error> = object : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error {
                parcel.readInt()
                return Error
            }

            override fun newArray(size: Int): Array<Error?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Success(
        val userInfo: UserInfo?
    ) : UserState(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A leading int marks presence: 0 means null with nothing after it, and 1 means the
            // UserInfo's own fields follow.
            if (userInfo == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                userInfo.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Success> {
            override fun createFromParcel(parcel: Parcel): Success {
                // Mirrors the writer. For example, a parcel holding just 0 yields Success(null),
                // while 1 hands the rest of the parcel to UserInfo.CREATOR.
                return Success(if (parcel.readInt() == 0) null else UserInfo.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Success?> {
                return arrayOfNulls(size)
            }
        }
    }

}
