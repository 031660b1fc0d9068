/*
 * Holds the email screen's UI state and turns it into a Parcel and back again. writeToParcel and
 * the nested Creator must handle the same five fields in the same order. CREATOR exposes that
 * Creator under the name that Parcelable unmarshalling looks up.
 */
package ru.velrefen.modern.ui.screens.profile.personal_data.email_screen

import android.os.Parcel
import android.os.Parcelable
import ru.velrefen.modern.ui.components.dialogs.DialogState
import ru.velrefen.modern.ui.screens.services.service_info.components.order_button.ButtonState

data class EmailScreenState(
    val isRecreated: Boolean = false,
    val errorText: String = "",
    val email: String = "",
    val buttonState: ButtonState = ButtonState.Loaded,
    val requestSuccessDialogState: DialogState = DialogState.Gone
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as the int 1 or 0, and createFromParcel reads any nonzero value as
        // true.
        parcel.writeInt(if (isRecreated) 1 else 0)
        parcel.writeString(errorText)
        parcel.writeString(email)
        // Both casts assume the runtime ButtonState and DialogState values are Parcelable; if not,
        // a ClassCastException is thrown here.
        parcel.writeParcelable(buttonState as Parcelable, flags)
        parcel.writeParcelable(requestSuccessDialogState as Parcelable, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EmailScreenState> {
        override fun createFromParcel(parcel: Parcel): EmailScreenState {
            // Fields are read back in exactly the order written. The !! calls hold because both
            // strings are non-null properties when written.
            return EmailScreenState(parcel.readInt() != 0,
                                    parcel.readString()!!,
                                    parcel.readString()!!,
                                    parcel.readParcelable<Parcelable>(EmailScreenState::class.java.classLoader) as ButtonState,
                                    parcel.readParcelable<Parcelable>(EmailScreenState::class.java.classLoader) as DialogState
            )
        }
        override fun newArray(size: Int): Array<EmailScreenState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmailScreenState> = Creator()
    }
}
