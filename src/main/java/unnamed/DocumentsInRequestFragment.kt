/*
 * Shows the documents section of a request: a header row with a title and a tappable add icon,
 * then, only when the list has entries, a horizontally scrolling row of document cards. The public
 * composable takes the list and two callbacks and passes them down. Adding calls onAddClick
 * directly, while deleting goes through each card, which hands back that file's Uri. No state is
 * kept here, so the caller must pass a new list for any change to appear.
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
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.domain.models.AttachedFile
import ru.velrefen.modern.ui.components.cards.DocumentsCard
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@Composable
fun DocumentsInRequestFragment(
    documentsList: List<AttachedFile>,
    onAddClick: () -> Unit,
    onDeleteClick: (Uri) -> Unit
) {

    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp)) {

        DocumentsButton {
            onAddClick()
        }

        // Skipping the row when the list is empty means no empty row and no extra 16 dp gap appear
        // below the header.
        if (documentsList.isNotEmpty()) {

            DocumentsRow(list = documentsList) {

                onDeleteClick(it)
            }
        }
    }
}

@Composable
private fun DocumentsButton(onClick: () -> Unit) {

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.request_documents),
            color = VelrefenSdkConfigManager.ColorPalette.basicOnBgPrimary,
            fontWeight = FontWeight.W600,
            style = velrefenTypography.h2
        )
        // The whole 48 dp square is clickable, not just the icon, and the icon sits centred inside
        // it.
        Box(
            modifier = Modifier
                .size(48.dp)
                .clickable { onClick() },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_rebranding_add_btn),
                contentDescription = "add_document_button",
                tint = VelrefenSdkConfigManager.ColorPalette.basicBgAccent
            )
        }
    }
}

@Composable
private fun DocumentsRow(list: List<AttachedFile>, onDeleteClick: (Uri) -> Unit) {

    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {

        // With a null key, items are keyed by position, so deleting a file moves every later card
        // to a new index.
        items(count = list.size, key = null) { index ->

            val file = list[index]

            DocumentsCard(
                documentName = file.fileName,
                date = file.date,
                isDeletable = true,
                onDocumentClick = {},
                onDeleteClick = {
                    file.uri?.let { onDeleteClick(it) }
                }
            )
        }
    }
}

@Preview
@Composable
private fun DocumentFramePreview() {

    VelrefenTheme {
        // Both sample files have a null Uri and the callbacks do nothing, so the preview shows the
        // header and two cards, but deleting has no effect.
        DocumentsInRequestFragment(
            documentsList = listOf(
                AttachedFile(
                    null,
                    "The agreement to use the electricity meter...",
                    "20.11.2023"
                ),
                AttachedFile(
                    null,
                    "The agreement to use the electricity meter...",
                    "20.11.2023"
                )
            ),
            onAddClick = {},
            onDeleteClick = {}
        )
    }
}
