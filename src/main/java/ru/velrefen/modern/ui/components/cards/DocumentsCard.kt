/*
 * Renders a fixed 156×123 dp Compose tile for a document. It shows either a remote preview image
 * or a text layout with an icon frame, name and date, chosen only by whether previewUrl is empty.
 * An optional delete hit area can sit over the top-right corner. DocumentData builds the text
 * layout, and DocumentsCardLoading keeps the same size with a placeholder so loading and loaded
 * tiles take identical space. Every click target uses a remembered interaction source with a null
 * indication, so taps show no ripple.
 */
package ru.velrefen.modern.ui.components.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.components.badges.BadgeBase
import ru.velrefen.modern.ui.components.cards.images.ImageCard
import ru.velrefen.modern.ui.components.cards.images.ImageCardType
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * previewUrl defaults to empty, so callers that pass no URL get the text layout. onDeleteClick can
 * only fire when isDeletable is true, because otherwise no delete area is composed.
 */
@Composable
fun DocumentsCard(
    documentName: String,
    date: String,
    previewUrl: String = "",
    isViewedByClient: Boolean = false,
    isDeletable: Boolean = false,
    onDocumentClick: () -> Unit,
    onDeleteClick: () -> Unit = {}
) {

    Card(
        modifier = Modifier.size(width = 156.dp, height = 123.dp),
        shape = velrefenShapes.small,
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.basicBgForeground,
        elevation = 0.dp
    ) {

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {

            // A non-empty previewUrl shows only the image, so name, date and the unviewed badge
            // are not drawn and isViewedByClient has no visible effect. For example, previewUrl ""
            // leads to DocumentData.
            if (previewUrl.isNotEmpty()) {
                ImageCard(
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onDocumentClick.invoke() }
                    ),
                    imageUrl = previewUrl,
                    imageCardType = ImageCardType.DOCUMENTS_CARD
                )
            } else if (previewUrl.isEmpty()) {
                DocumentData(
                    documentName = documentName,
                    date = date,
                    isViewedByClient = isViewedByClient,
                    onDocumentClick = { onDocumentClick.invoke() }
                )
            }

            // The delete Box comes after the content in the same Box, so it is drawn on top and
            // gets taps in its 48 dp corner before the content underneath. The 48 dp box gives a
            // touch target larger than the icon, which ContentScale.Inside never scales up.
            if (isDeletable) {
                Box(modifier = Modifier
                    .size(48.dp)
                    .align(Alignment.TopEnd)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onDeleteClick.invoke() }
                    )
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_rebranding_delete_cross),
                        contentDescription = "delete",
                        contentScale = ContentScale.Inside,
                        modifier = Modifier.align(Alignment.TopEnd)
                    )
                }
            }

        }
    }
}

@Composable
fun DocumentsCardLoading() {
    // No backgroundColor is passed, so this Card uses the Material default rather than
    // basicBgForeground; only its size matches DocumentsCard.
    Card(
        modifier = Modifier.size(width = 156.dp, height = 123.dp),
        shape = velrefenShapes.small,
        elevation = 0.dp
    ) {
        PlaceholderCard()
    }
}

@Composable
private fun DocumentData(
    documentName: String,
    date: String,
    isViewedByClient: Boolean,
    onDocumentClick: () -> Unit
) {
    // Padding comes before clickable, so the 12 dp start and 8 dp top margins are not tappable;
    // only the column's content area responds.
    Column(
        modifier = Modifier
            .padding(start = 12.dp, top = 8.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onDocumentClick.invoke() }),
    ) {

        Box(
            modifier = Modifier.size(48.dp),
            contentAlignment = Alignment.Center
        ) {
            TagImageFrame()

            // This inner fillMaxSize Box pins the badge to the top-right of the 48 dp frame, drawn
            // over TagImageFrame. The badge appears only while isViewedByClient is false.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopEnd
            ) {
                if (!isViewedByClient) {
                    BadgeBase()
                }
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        Column {
            // maxLines = 1 keeps a long name to one line so the fixed tile height holds; the date
            // line below has no such limit.
            Text(
                text = documentName,
                color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
                maxLines = 1,
                style = velrefenTypography.body1
            )

            // The date string is shown as given, prefixed with "от"; no parsing or formatting
            // happens here.
            Text(
                text = "от $date",
                color = VelrefenSdkConfigManager.ColorPalette.basicOnBgSecondary,
                style = velrefenTypography.caption
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
fun DocumentsCardPreview() {
    // The preview passes an empty previewUrl and isDeletable true, so it shows the text layout
    // with the delete cross. It shows no badge, because isViewedByClient is true.
    VelrefenTheme {
        DocumentsCard(
            documentName = "Договор № 1989",
            previewUrl = "",
            date = "10.05.2020",
            isViewedByClient = true,
            onDocumentClick = { },
            isDeletable = true)
    }
}
