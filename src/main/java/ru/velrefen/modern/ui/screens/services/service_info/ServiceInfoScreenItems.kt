/*
 * Thin wrappers that each draw one block of the service card and decide whether the block appears
 * at all. The debt banner shows only for a debtor and starts MainActivity on the bills section.
 * The description forwards image clicks. The date block draws nothing while its item is null.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import ru.velrefen.app.screens.main.MainActivity
import ru.velrefen.app.screens.requests.new_request.view_holders.DateTimeItem
import ru.velrefen.app.widgets.NavigationSections
import ru.velrefen.domain.models.Service
import ru.velrefen.modern.ui.screens.services.service_info.components.Calendar
import ru.velrefen.modern.ui.screens.services.service_info.components.debt_info.DebtInfoFragment
import ru.velrefen.modern.ui.screens.services.service_info.components.service_description.ServiceDescription

/**
 * The debt banner for a debtor; its button opens the bills section.
 */
@Composable
fun ServiceInfoScreenItemDebtor(isDebtor: Boolean, activity: FragmentActivity) {
    if (isDebtor) {
        // The pay button leaves this screen: MainActivity builds the intent that opens its
        // navigation at the bills section.
        DebtInfoFragment(onPayClicked = {
            activity.startActivity(MainActivity.getOpenNavigationScreenIntent(NavigationSections.BILLS, activity))
        })
    }
}

@Composable
fun ServiceInfoScreenItemService(service: Service, onImageClicked: () -> Unit) {
    ServiceDescription(service = service, onImageClick = onImageClicked)
}

/**
 * The date and time choice; shown once the service's time slots are known.
 */
@Composable
fun ServiceInfoScreenItemDateTime(
    item: DateTimeItem?,
    activity: FragmentActivity,
    timeText: MutableState<String>,
    onTimeSelectorClick: () -> Unit,
    onDateSelect: (Int, Int, Int) -> Unit
) {
    if (item != null) {
        // timeText is passed as MutableState, so the calendar and the caller read and write the
        // same value.
        Calendar(activity, item, timeText, onTimeSelectorClick, onDateSelect)
    }
}
