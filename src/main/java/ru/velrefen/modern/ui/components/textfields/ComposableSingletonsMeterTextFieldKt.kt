/*
 * Holds three composable lambdas, each wiring one meter text field variant to remembered string
 * state, using the HOT_WATER meter type with no error shown. Each change callback writes the
 * entered string back into its state, so the field shows the new value on the next recomposition.
 * lambda_3 keeps separate states for the primary and secondary values of the combined field.
 */
package ru.velrefen.modern.ui.components.textfields

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

object ComposableSingletonsMeterTextFieldKt {

    internal val lambda_1: @Composable () -> Unit = {
        val value = remember { mutableStateOf("0000000") }

        PrimaryMeterTextField(
            value = value.value,
            meterType = MeterType.HOT_WATER,
            isError = false
        ) {
            value.value = it
        }
    }

    /**
     * This follows the same pattern as lambda_1 but for the secondary field, and starts from a
     * five-character string instead of seven.
     */
    internal val lambda_2: @Composable () -> Unit = {
        val value = remember { mutableStateOf("00000") }

        SecondaryMeterTextField(
            value = value.value,
            meterType = MeterType.HOT_WATER,
            isError = false
        ) {
            value.value = it
        }
    }

    internal val lambda_3: @Composable () -> Unit = {
        val primaryValue = remember { mutableStateOf("") }
        val secondaryValue = remember { mutableStateOf("") }
        MeterTextField(
            isPrimaryValueError = false,
            isSecondaryValueError = false,
            meterType = MeterType.HOT_WATER,
            primaryValue = primaryValue.value,
            secondaryValue = secondaryValue.value,
            onPrimaryValueChange = {
                primaryValue.value = it
            },
            onSecondaryValueChange = {
                secondaryValue.value = it
            }
        )
    }
}
