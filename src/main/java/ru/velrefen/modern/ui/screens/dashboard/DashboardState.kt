/*
 * Holds the dashboard screen's UI state as one immutable value that Android can save and restore
 * through a Parcel. writeToParcel and the Parcel constructor must handle the fields in the same
 * order: two nullable models behind 0/1 flags, the placeholder flag as an int, the icon resource
 * int, then the four sub-states as parcelables.
 */
package ru.velrefen.modern.ui.screens.dashboard

import android.os.Parcel
import android.os.Parcelable
import ru.velrefen.domain.models.CheckVersionResult
import ru.velrefen.domain.models.ConfigurationItem
import ru.velrefen.modern.ui.screens.dashboard.components.UserState
import ru.velrefen.modern.ui.screens.dashboard.components.WarningMessageState
import ru.velrefen.modern.ui.screens.dashboard.components.payments.PaymentsState
import ru.velrefen.modern.ui.screens.dashboard.components.popular_services.PopularServicesState

/**
 * The defaults describe the first frame: every sub-state is loading, the warning is gone, there is
 * no version result or configuration item, the placeholder is hidden and the icon is 0.
 */
data class DashboardState(
    val checkVersionResult: CheckVersionResult? = null,
    val showConfigurationItem: ConfigurationItem? = null,
    val isEmptyDashboardScreenPlaceholderShown: Boolean = false,
    val houseInfoIconDrawable: Int = 0,
    val popularServicesState: PopularServicesState = PopularServicesState.Loading,
    val userState: UserState = UserState.Loading,
    val paymentsState: PaymentsState = PaymentsState.Loading,
    val warningMessageState: WarningMessageState = WarningMessageState.Gone
) : Parcelable {

    // Nullable fields are written as a presence flag followed by their own parcel data
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else CheckVersionResult.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) ConfigurationItem.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readParcelable<Parcelable>(DashboardState::class.java.classLoader) as PopularServicesState,
        parcel.readParcelable<Parcelable>(DashboardState::class.java.classLoader) as UserState,
        parcel.readParcelable<Parcelable>(DashboardState::class.java.classLoader) as PaymentsState,
        parcel.readParcelable<Parcelable>(DashboardState::class.java.classLoader) as WarningMessageState
    )

    /**
     * The field order here must match the Parcel constructor exactly. Reordering either side
     * shifts every later read; for example, the icon int would be read as the placeholder flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 alone marks null. A non-null value writes 1 followed by the model's own fields,
        // which its CREATOR.createFromParcel reads back.
        if (checkVersionResult == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            checkVersionResult.writeToParcel(parcel, flags)
        }
        if (showConfigurationItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            showConfigurationItem.writeToParcel(parcel, flags)
        }
        // True is stored as 1, and the constructor treats any non-zero int as true.
        parcel.writeInt(if (isEmptyDashboardScreenPlaceholderShown) 1 else 0)
        parcel.writeInt(houseInfoIconDrawable)
        // writeParcelable records the concrete class name before the data, which is why the reader
        // passes a class loader and casts the result back to the declared state type.
        parcel.writeParcelable(popularServicesState as Parcelable, flags)
        parcel.writeParcelable(userState as Parcelable, flags)
        parcel.writeParcelable(paymentsState as Parcelable, flags)
        parcel.writeParcelable(warningMessageState as Parcelable, flags)
    }

    /**
     * Reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild a DashboardState from a Parcel and to allocate
     * arrays of it.
     */
    companion object CREATOR : Parcelable.Creator<DashboardState> {
        override fun createFromParcel(parcel: Parcel): DashboardState {
            return DashboardState(parcel)
        }

        override fun newArray(size: Int): Array<DashboardState?> {
            return arrayOfNulls(size)
        }
    }
}
