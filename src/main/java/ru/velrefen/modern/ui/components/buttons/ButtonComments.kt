/*
 * Draws a transparent, text-style comments button: a comment icon, a localized title with the
 * comment count in brackets, and a trailing arrow. Tapping it calls onClick. The enabled flag
 * picks which of the two SDK palette colours the content uses.
 */
package ru.velrefen.modern.ui.components.buttons

import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.velrefen.R
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@Composable
fun ButtonComments(enabled: Boolean,
                   commentsCounter : Int,
                   onClick : () -> Unit) {
    // Colours come from the SDK palette, not from the theme, so a VelrefenTheme change does not
    // recolour this button.
    val buttonTertiaryOnBgActive = VelrefenSdkConfigManager.ColorPalette.buttonTertiaryOnBgActive
    val buttonTertiaryOnBgDisabled = VelrefenSdkConfigManager.ColorPalette.buttonTertiaryOnBgDisabled
    // When enabled is false, the button ignores taps and switches the content to the disabled
    // colour. The background stays transparent in both states, so only the icon and text change.
    androidx.compose.material.Button(
        onClick = onClick,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = buttonTertiaryOnBgActive,
            disabledBackgroundColor = Color.Transparent,
            disabledContentColor = buttonTertiaryOnBgDisabled
        )
    ) {
        // The 4 dp end padding keeps the comment icon apart from the title text.
        Icon(
            painter = painterResource(id = R.drawable.ic_news_comment),
            contentDescription = "comments_icon",
            modifier = Modifier
                .padding(end = 4.dp)
        )

        // The counter is appended without formatting, so a title T and a counter of 12 give "T
        // (12)"; zero and negative values are shown as they are.
        Text(
            text = stringResource(id = R.string.advert_comments_title) + " (" + commentsCounter + ")",
            textAlign = TextAlign.Center
        )
        // The arrow has no padding, so it sits directly after the closing bracket of the title.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_go),
            contentDescription = "arrow_icon"
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun CommentsButtonPreview() {
    VelrefenTheme {
        // Previews the enabled state with a zero count and a click handler that does nothing.
        ButtonComments(true, 0){}
    }
}
