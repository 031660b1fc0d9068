package ru.velrefen.modern.ui.components.bars

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.theme.ColorsVelrefen
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * Shows a pill-shaped single-line search field whose text lives in local state seeded from
 * searchString on first composition only, so later changes to searchString do not replace what the
 * field shows. hintText is a string resource id used for the placeholder.
 */
@Composable
fun SearchBar(
    searchString: String,
    hintText: Int,
    onValueChange: (String) -> Unit,
    onSearchReset: () -> Unit,
    ) {
    // Also decides whether the clear icon appears. It starts true for a non-empty initial string,
    // and the focus callback keeps it true while the caller's searchString is non-empty, even
    // after the field loses focus.
    var isFocused by remember { mutableStateOf(searchString.isNotEmpty()) }
    // The local copy is updated before onValueChange runs, so the field reflects typing on its
    // own, without depending on the caller passing the new value back.
    var text by remember { mutableStateOf(searchString) }
    val focusRequester = remember { FocusRequester() }

    OutlinedTextField(
        value = text,
        onValueChange = {
            text = it
            onValueChange(text)
        },
        modifier = Modifier
            .heightIn(min = 48.dp)
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .onFocusChanged { isFocused = it.isFocused || searchString.isNotEmpty() },
        placeholder = {
            Text(
                text = stringResource(id = hintText),
                color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary,
                style = velrefenTypography.body1
            )
        },
        leadingIcon = {
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = null
            )
        },
        trailingIcon = {
            if (text.isNotBlank() && isFocused)
                Image(
                    painter = painterResource(id = R.drawable.ic_cancel_20),
                    contentDescription = "ic_cancel",
                    modifier = Modifier.clickable {
                        // The caller gets the empty string first, then onSearchReset, so any reset
                        // logic runs after the caller's value is already cleared.
                        onValueChange("")
                        onSearchReset()

                        // Needed because the field shows the local text, and the caller's update
                        // to searchString would not reach it.
                        text = ""
                    }
                )
        },
        shape = CircleShape,
        singleLine = true,
        colors = ColorsVelrefen.velrefenSearchColors()
    )

    // Focus the field on first composition when it already holds text
    LaunchedEffect(Unit) {
        // With key Unit this runs once, while text still equals the initial searchString.
        if (text.isNotEmpty()) focusRequester.requestFocus()
    }
}

@Preview(showBackground = true)
@Composable
private fun SearchBarPreview() {
    VelrefenTheme {
        // Starts empty, so the preview shows only the placeholder, with no clear icon and no focus
        // request.
        SearchBar(
            searchString = "",
            hintText = R.string.msg_search_hints_default,
            onValueChange = {},
            onSearchReset = {}
        )
    }
}
