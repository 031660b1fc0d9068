/*
 * Holds three composable lambdas as singleton values that together draw one payment button.
 * `lambda-3` renders a ButtonImageText labelled with the mind_payment string, passing `lambda-1`
 * as its leading document icon and `lambda-2` as its trailing arrow. All colours come from
 * VelrefenSdkConfigManager.ColorPalette and are read each time the lambdas compose.
 */
package ru.velrefen.modern.ui.screens.dashboard.components.payments

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.velrefen.modern.ui.components.buttons.ButtonImageText
import ru.velrefen.R
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@Suppress("PrivatePropertyName")
internal object ComposableSingletonsPaymentsFragment {
    /**
     * Leading icon; a null contentDescription lets accessibility services skip it, since the
     * button text already names the action.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_document),
            contentDescription = null,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
            tint = VelrefenSdkConfigManager.ColorPalette.buttonPrimaryOnBgActive
        )
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null,
            tint = VelrefenSdkConfigManager.ColorPalette.buttonPrimaryOnBgActive
        )
    }

    /**
     * This lambda uses `lambda-1` and `lambda-2`, which are declared above it in the object, so
     * they are initialised before it.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        ButtonImageText(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(56.dp),
            text = stringResource(
                R.string.mind_payment
            ),
            textColor = VelrefenSdkConfigManager.ColorPalette.buttonPrimaryOnBgActive,
            count = 0,
            leadingIcon = `lambda-1`,
            trailingIcon = `lambda-2`,
            backgroundColor = VelrefenSdkConfigManager.ColorPalette.buttonPrimaryBgActive,
            onClick = {}
        )
    }
}
