/*
 * Shows a quantity stepper beside an order button for a service, driven by an OrderButtonState. A
 * Loaded state yields an initial count. For non-debtors it also draws a row where minus, a text
 * field and plus edit one locally remembered count, with an optional caption naming the minimum.
 * Loading shows a large loading button and Gone shows nothing. Every edit to the count is reported
 * through onCountValueChanged, and the order button passes the current count to onClick, so the
 * caller sees each edit before any order.
 */
package ru.velrefen.modern.ui.screens.services.service_info.components.order_button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.components.buttons.ButtonBase
import ru.velrefen.modern.ui.components.buttons.ButtonBaseLoading
import ru.velrefen.modern.ui.components.buttons.ButtonHeight
import ru.velrefen.modern.ui.components.buttons.ButtonMinus
import ru.velrefen.modern.ui.components.buttons.ButtonPlus
import ru.velrefen.modern.ui.components.buttons.ButtonType
import ru.velrefen.modern.ui.components.textfields.OrderButtonTextField
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * Test tags attached to the order button, the minus button, the count field and the plus button,
 * so UI tests can find each control.
 */
const val ORDER_BUTTON_TEST_TAG = "orderButtonTestTag"
const val BUTTON_MINUS_TEST_TAG = "buttonMinusTestTag"
const val ORDER_COUNT_TEST_TAG = "orderCountTestTag"
const val BUTTON_PLUS_TEST_TAG = "buttonPlusTestTag"

@Composable
fun OrderButtonCountable(
    modifier: Modifier = Modifier,
    state: OrderButtonState,
    plusMinusButtonsColor: Color = VelrefenSdkConfigManager.ColorPalette.basicBgPrimary,
    isDebtor: Boolean,
    productMinValue: Int,
    productMaxValue: Int,
    onClick: (count: Int) -> Unit,
    onCountValueChanged: (count: Int) -> Unit
) {
    when (state) {
        is OrderButtonState.Loaded -> {
            // -1 means no initial count was given, start from the minimum
            val initialProductCount = state.initialProductCount.let {
                if (it == -1) {
                    productMinValue
                } else it
            }
            // For a debtor the Loaded state draws nothing, the same as Gone, so neither the
            // stepper nor the order button is offered.
            if (!isDebtor) {
                Column(
                    modifier = modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.Start
                ) {
                    ButtonRow(
                        initialProductCount = initialProductCount,
                        productMinValue = productMinValue,
                        productMaxValue = productMaxValue,
                        plusMinusButtonsColor = plusMinusButtonsColor,
                        state = state,
                        onCountValueChanged = onCountValueChanged,
                        onClick = onClick
                    )
                    // The caption appears only when the minimum exceeds one: productMinValue 3
                    // shows it, 1 does not. It switches to the alert color while state.isError is
                    // true.
                    if (productMinValue > 1) {
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(
                                R.string.service_info_min_product_count,
                                productMinValue
                            ),
                            style = velrefenTypography.caption.copy(
                                textAlign = TextAlign.Center
                            ),
                            color = if (!state.isError) VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary else VelrefenSdkConfigManager.ColorPalette.basicOnBgAlert
                        )
                    }
                }
            }
        }

        is OrderButtonState.Loading -> {
            // While loading only a large placeholder button is drawn and ButtonRow leaves
            // composition, so its remembered count is dropped and a later Loaded state seeds it
            // again from the initial value.
            ButtonBaseLoading(buttonHeight = ButtonHeight.LARGE)
        }

        is OrderButtonState.Gone -> {}
    }
}

@Composable
private fun ButtonRow(
    initialProductCount: Int,
    productMinValue: Int,
    productMaxValue: Int,
    plusMinusButtonsColor: Color,
    state: OrderButtonState.Loaded,
    onCountValueChanged: (count: Int) -> Unit,
    onClick: (count: Int) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // remember has no keys, so the count is seeded once from initialProductCount. A different
        // initial count passed later does not reset it while this row stays in composition.
        val productCount = remember {
            mutableIntStateOf(initialProductCount)
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With min 3 and count 3 this button is disabled; at count 4 a tap lowers the count to
            // 3.
            ButtonMinus(
                modifier = Modifier.testTag(BUTTON_MINUS_TEST_TAG),
                backgroundColor = plusMinusButtonsColor,
                enabled = productCount.intValue > productMinValue
            ) {
                // The guard repeats the enabled check so this button never takes the count below
                // the minimum. If the guard fails, the callback still fires with the unchanged
                // count.
                if (productCount.intValue > productMinValue) {
                    productCount.intValue -= 1
                }
                onCountValueChanged(productCount.intValue)
            }
            // A count of zero or less is shown as an empty field, so a cleared field and the zero
            // stored for empty input look the same to the user.
            OrderButtonTextField(
                modifier = Modifier.testTag(ORDER_COUNT_TEST_TAG),
                isError = state.isError,
                value = if (productCount.intValue <= 0) "" else productCount.intValue.toString(),
                onValueChange = { value ->
                    value.filter { it.isDigit() }.let { ints ->
                        if (ints.isNotEmpty()) {
                            // Non-digits are dropped before parsing, so "1a2" becomes 12. The
                            // typed value is not clamped to productMinValue or productMaxValue;
                            // a digit run too long for Int is not taken and the count stays.
                            productCount.intValue = ints.toIntOrNull() ?: return@let
                            onCountValueChanged(productCount.intValue)
                        } else {
                            // Clearing the field stores 0, not the minimum. The order button would
                            // then send 0 to onClick, and plus, which stays enabled while 0 is
                            // below the maximum, moves the count to 1.
                            productCount.intValue = 0
                            onCountValueChanged(productCount.intValue)
                        }
                    }
                }
            )
            // Mirrors the minus button: with max 5, count 5 disables it and count 4 becomes 5 on
            // tap.
            ButtonPlus(
                modifier = Modifier.testTag(BUTTON_PLUS_TEST_TAG),
                backgroundColor = plusMinusButtonsColor,
                enabled = productCount.intValue < productMaxValue
            ) {
                if (productCount.intValue < productMaxValue) {
                    productCount.intValue += 1
                }
                onCountValueChanged(productCount.intValue)
            }
        }

        Spacer(modifier = Modifier.width(16.dp))

        // Placed after the spacer, fillMaxWidth here takes the width the stepper leaves over. The
        // tap reads the count at that moment, so whatever the buttons or the field last stored is
        // what the caller receives.
        ButtonBase(
            modifier = Modifier
                .fillMaxWidth()
                .testTag(ORDER_BUTTON_TEST_TAG),
            text = state.buttonText,
            buttonHeight = ButtonHeight.LARGE,
            type = ButtonType.PRIMARY,
            onClick = {
                onClick(productCount.intValue)
            }
        )
    }
}

@Preview
@Composable
private fun OrderButtonCountablePreview() {
    VelrefenTheme {
    }
}
