/*
 * Draws the profile documents screen in Compose from the state and side effects of an Orbit view
 * model, and shows photos and documents as two paged sections. DocumentsScreen collects the state
 * and sends side effects to handleSideEffect. It also calls viewModel.init, and then picks a
 * loading, loaded or empty layout by state. In the loaded layout, each section shows its own
 * placeholder until its paging refresh ends. Once both lists have loaded with no items, the whole
 * screen switches to the empty layout. Opening a PDF happens through
 * OpenPdfViewerScreenSideEffect, which launches PdfViewerActivity with the given URL and name.
 */
package ru.velrefen.modern.ui.screens.profile.documents

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import ru.velrefen.R
import ru.velrefen.app.screens.pdf_viewer.PdfViewerActivity
import ru.velrefen.domain.models.Document
import ru.velrefen.modern.ui.components.bars.AppTopBar
import ru.velrefen.modern.ui.components.bars.AppTopBarType
import ru.velrefen.modern.ui.screens.profile.documents.components.DocumentsFragment
import ru.velrefen.modern.ui.screens.profile.documents.components.DocumentsRowLoading
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager.ColorPalette
import ru.velrefen.utils.shimmerEffect

/**
 * Top-level entry point. The caller supplies the activity, which is used as the Context for side
 * effects, and the callbacks for photo taps and the back icon.
 */
@Composable
fun DocumentsScreen(
    activity: FragmentActivity,
    viewModel: DocumentsViewModel,
    navController: NavController,
    onPhotoClick: (String) -> Unit,
    onBackPressedListener: () -> Unit,
) {
    val state by viewModel.collectAsState()

    // Every side effect the view model posts is handled here with the activity as Context, so
    // PdfViewerActivity is started from that activity.
    viewModel.collectSideEffect {
        handleSideEffect(activity, it)
    }

    // The keys are read when this runs. init runs again when the view model instance changes, or
    // when a recomposition sees a different current back stack entry.
    LaunchedEffect(viewModel, navController.currentBackStackEntry) {
        viewModel.init()
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppTopBar(
                pageTitle = stringResource(R.string.user_documents),
                type = AppTopBarType.REGULAR_BAR,
                startIconDrawable = R.drawable.ic_back,
                onStartIconClick = onBackPressedListener,
            )
        },
        backgroundColor = ColorPalette.basicBgPrimary,
    ) {
        // Both pagers are collected before branching on state, so they are collected in every
        // state and not only in Success.
        val documentsList: LazyPagingItems<Document> = viewModel.documentsPager.collectAsLazyPagingItems()
        val photosList: LazyPagingItems<Document> = viewModel.photosPager.collectAsLazyPagingItems()

        when (state) {
            DocumentsState.Loading -> DocumentsScreenLoading()
            // Photo taps pass only the URL on to the caller and drop the name. Both delete
            // callbacks go to the same viewModel.deleteDocument.
            DocumentsState.Success -> DocumentScreenLoaded(
                documentsList,
                photosList,
                onDocumentClick = viewModel::uploadDocument,
                onPhotoClick = { url, _ ->
                    onPhotoClick(url)
                },
                onDocumentDeleteClick = viewModel::deleteDocument,
                onPhotoDeleteClick = viewModel::deleteDocument
            )
            // An Error state reuses the empty layout. Any other state renders nothing inside the
            // Scaffold.
            DocumentsState.Error -> DocumentsScreenEmpty()
            else -> { }
        }
    }
}

/**
 * Skeleton for the whole screen: two shimmering title bars, each followed by a row placeholder, in
 * the same order as the two loaded sections.
 */
@Composable
private fun DocumentsScreenLoading() {
    Column(
        Modifier
            .fillMaxSize()
            .padding(16.dp)
    ) {
        // The height takes the number of the h2 line height and uses it as dp. For example, a
        // 28.sp line height gives a 78 by 28 dp bar.
        Box(
            Modifier
                .size(78.dp, velrefenTypography.h2.lineHeight.value.dp)
                .clip(RoundedCornerShape(8.dp))
                .shimmerEffect()
        )
        Spacer(Modifier.height(24.dp))
        DocumentsRowLoading()
        Spacer(Modifier.height(24.dp))
        Box(
            Modifier
                .size(78.dp, velrefenTypography.h2.lineHeight.value.dp)
                .clip(RoundedCornerShape(8.dp))
                .shimmerEffect()
        )
        Spacer(Modifier.height(24.dp))
        DocumentsRowLoading()
    }
}

/**
 * Renders the photos section and then the documents section. Each section switches on its own
 * refresh LoadState, so one section can show placeholders while the other already shows items.
 */
@Composable
private fun DocumentScreenLoaded(
    documentsList: LazyPagingItems<Document>,
    photosList: LazyPagingItems<Document>,
    onDocumentClick: (documentUrl: String, documentName: String) -> Unit,
    onPhotoClick: (photoUrl: String, photoName: String) -> Unit,
    onDocumentDeleteClick: (documentId: Int) -> Unit,
    onPhotoDeleteClick: (documentId: Int) -> Unit
) {
    // Set once a list has finished loading with no items; when both are empty the empty state is shown
    val isDocumentsListEmpty = remember { mutableStateOf(false) }
    val isPhotosListEmpty = remember { mutableStateOf(false) }

    // Both flags are only ever set to true in this function, never back to false. The check reads
    // them on each recomposition after either one is written.
    if (isDocumentsListEmpty.value && isPhotosListEmpty.value) {
        DocumentsScreenEmpty()
    } else {
        Column {
            // While the photos refresh is loading, the section shows its title and a placeholder
            // row instead of DocumentsFragment. An Error refresh or any other state renders
            // nothing for this section.
            when (photosList.loadState.refresh) {
                is LoadState.Loading -> {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        Column(Modifier.fillMaxWidth()) {
                            Spacer(Modifier.height(16.dp))
                            Text(
                                text = stringResource(R.string.request_photo),
                                color = ColorPalette.basicOnBgPrimary,
                                style = velrefenTypography.h2,
                            )
                            Spacer(Modifier.height(24.dp))
                            DocumentsRowLoading()
                            Spacer(Modifier.height(40.dp))
                        }
                    }
                }
                is LoadState.NotLoading -> {
                    // The flag is written during composition once the refresh has finished with
                    // zero items. That change triggers a recomposition, and the check above then
                    // chooses the empty layout if the documents flag is also set. With 0 photos
                    // and 3 documents, only this flag is true, so both sections still render.
                    if (photosList.itemSnapshotList.isEmpty()) {
                        isPhotosListEmpty.value = true
                    }
                    // This top spacer is added only before the photos section. The documents
                    // section follows directly.
                    Spacer(Modifier.height(16.dp))
                    // photos = true marks this list as photos, as opposed to documents.
                    DocumentsFragment(
                        title = stringResource(R.string.request_photo),
                        documents = photosList,
                        onItemClick = onPhotoClick,
                        photos = true,
                        onDeleteClick = onPhotoDeleteClick
                    )
                }
                is LoadState.Error -> { }
                else -> { }
            }
            // Same flow as the photos section, but it fills isDocumentsListEmpty and uses
            // onDocumentClick and onDocumentDeleteClick.
            when (documentsList.loadState.refresh) {
                is LoadState.Loading -> {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        Column(Modifier.fillMaxWidth()) {
                            Spacer(Modifier.height(16.dp))
                            Text(
                                text = stringResource(R.string.request_documents),
                                color = ColorPalette.basicOnBgPrimary,
                                style = velrefenTypography.h2,
                            )
                            Spacer(Modifier.height(24.dp))
                            DocumentsRowLoading()
                            Spacer(Modifier.height(40.dp))
                        }
                    }
                }
                is LoadState.NotLoading -> {
                    // This is set on the same rule as the photos flag: the refresh has finished
                    // and the snapshot holds no items.
                    if (documentsList.itemSnapshotList.isEmpty()) {
                        isDocumentsListEmpty.value = true
                    }
                    DocumentsFragment(
                        title = stringResource(R.string.request_documents),
                        documents = documentsList,
                        onItemClick = onDocumentClick,
                        onDeleteClick = onDocumentDeleteClick
                    )
                }
                is LoadState.Error -> { }
                else -> { }
            }
        }
    }
}

/**
 * Centred icon and message. It is used both for the Error state and when both paged lists load
 * empty.
 */
@Composable
private fun DocumentsScreenEmpty() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_documents_empty),
                contentDescription = "ic_documents_empty",
                modifier = Modifier.size(104.dp),
                tint = ColorPalette.basicOnBgLargeIcons
            )
            Spacer(Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.profile_documents_empty),
                color = ColorPalette.basicOnBgPrimary,
                style = velrefenTypography.h2,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * OpenPdfViewerScreenSideEffect is the only case handled. It forwards the URL and name from the
 * side effect.
 */
private fun handleSideEffect(context: Context, sideEffect: DocumentsSideEffect) {
    when (sideEffect) {
        is DocumentsSideEffect.OpenPdfViewerScreenSideEffect -> {
            openPdfViewerScreen(context, sideEffect.documentUrl, sideEffect.documentName)
        }
    }
}

private fun openPdfViewerScreen(
    context: Context,
    documentUrl: String,
    documentName: String
) {
    // Starting the viewer is left to PdfViewerActivity.open, using the Context passed down from
    // DocumentsScreen.
    PdfViewerActivity.open(context, documentUrl, documentName)
}

/**
 * Design-time preview of the loading skeleton inside the app theme. It needs no view model or
 * paging data.
 */
@Composable
@Preview
private fun DocumentsScreenLoadingPreview() {
    VelrefenTheme { DocumentsScreenLoading() }
}
