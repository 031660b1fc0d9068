/*
 * Previews PhoneNumberTextField on a basic primary background, keeping the typed number in
 * remembered local state that each edit writes back into.
 */
package ru.velrefen.modern.ui.components.textfields

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@Suppress("ObjectPropertyName", "ObjectPropertyNaming")
private val phoneNumberTextFieldPreview: @Composable () -> Unit = {
    var phone by remember { mutableStateOf("") }
    Surface(color = VelrefenSdkConfigManager.ColorPalette.basicBgPrimary) {
        // The change callback is wrapped in remember so the same lambda instance is passed on
        // every recomposition.
        PhoneNumberTextField(
            phone = phone, trailingIcon = 0,
            placeholder = "+7123456789",
            onPhoneValueChange = remember {
                { newValue: String ->
                    phone = newValue
                }
            }
        )
    }
}
