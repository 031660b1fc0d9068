/*
 * Builds a photo section for a request form: a header row with a title and an add button, then a
 * horizontally scrolling row of attached image cards. It keeps no state of its own. It shows the
 * list it is given and passes taps up through callbacks, so an added or removed image appears only
 * after the caller supplies a new list.
 */
package unnamed

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.domain.models.AttachedFile
import ru.velrefen.modern.ui.components.cards.images.ImagePhoto
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager.ColorPalette

@Composable
fun PhotoInRequestFragment(
    imageList: List<AttachedFile>,
    onAddClick: () -> Unit,
    onDeleteClick: (imageUri: Uri) -> Unit
) {
    // Puts the header above the image row, with both stretched to full width and aligned to the
    // start.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PhotoButton(onClick = { onAddClick() })

        // With an empty list the row still composes but shows no cards, so only the header is
        // visible.
        PhotoRow(imageList, onDeleteClick)
    }
}

@Composable
private fun PhotoRow(imageList: List<AttachedFile>, onDeleteClick: (imageUri: Uri) -> Unit) {
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // No key is given, so cards are tracked by position and a deletion shifts the cards after
        // it. Each card is 156 by 123 dp with 16 dp gaps. Its delete action returns that image's
        // URI, so the caller can remove the matching entry.
        items(imageList) { image ->
            ImagePhoto(
                modifier = Modifier.size(
                    width = 156.dp,
                    height = 123.dp
                ),
                path = image.getUri(),
                onDeleteClick = {
                    onDeleteClick(image.getUri())
                }
            )
        }
    }
}

@Composable
fun PhotoButton(
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = R.string.request_photo),
            color = ColorPalette.basicOnBgPrimary,
            style = velrefenTypography.h2,
            fontWeight = FontWeight.W600,
        )
        // The whole 48 dp box takes the tap, not just the icon. SpaceBetween pushes the box to the
        // right edge, opposite the title.
        Box(
            modifier = Modifier
                .size(48.dp)
                .clickable(onClick = { onClick() }),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_rebranding_add_btn),
                contentDescription = "add_photo_button",
                tint = ColorPalette.basicBgAccent
            )
        }
    }
}

@Preview(
    showBackground = true,
    showSystemUi = true,
    device = Devices.PIXEL
)
@Composable
private fun PhotoButtonPreview() {
    VelrefenTheme {
    }
}
