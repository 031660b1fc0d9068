package ru.velrefen.modern.ui.screens.dashboard.components.payments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import ru.velrefen.R
import ru.velrefen.helpers.StringsHelper
import ru.velrefen.modern.data.model.AccountPaymentStatus
import ru.velrefen.modern.ui.components.buttons.ButtonImageText
import ru.velrefen.modern.ui.components.buttons.ButtonImageTextLoading
import ru.velrefen.modern.ui.screens.dashboard.components.LabelAll

/**
 * The debts of the dashboard: the reminder, then one row per owed payment type with its sum; a tap
 * on a row pays that debt.
 */
@Composable
fun PaymentsFragment(
    state: PaymentsState,
    onPayClick: (AccountPaymentStatus) -> Unit,
    onAllPaymentsButtonClick: () -> Unit,
    onEmptyPaymentsList: () -> Unit,
) {
    when (state) {
        is PaymentsState.Success -> {
            val debts = state.debts.orEmpty()
            if (debts.isEmpty()) {
                onEmptyPaymentsList()
                return
            }
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                LabelAll(label = stringResource(R.string.section_bills), onClick = onAllPaymentsButtonClick)
                ComposableSingletonsPaymentsFragment.`lambda-3`()
                debts.forEach { debt ->
                    ButtonImageText(
                        modifier = Modifier.padding(horizontal = 16.dp).heightIn(min = 64.dp),
                        text = stringResource(debt.type.descriptionResId),
                        additionalText = StringsHelper.getFormattedPrice(abs(debt.sum ?: 0.0), "#0.00", true),
                        count = 0,
                        maxLines = 2,
                        onClick = { onPayClick(debt) }
                    )
                }
            }
        }
        // A failed load shows the same placeholder as loading
        else -> ButtonImageTextLoading(modifier = Modifier.padding(horizontal = 16.dp))
    }
}
