/*
 * Shows a service's attached images: a swipeable pager with a rounded "n/total" counter when there
 * are several, a single image when there is one, and nothing when the list is null or empty. Each
 * image is fetched by Glide as a bitmap into remembered state, and the Image appears only once
 * that state holds a bitmap. Tapping an image passes its AttachedFile to the caller's callback.
 * The pager's current page feeds a 1-based counter state that PageCounterRounded displays.
 */
package ru.velrefen.modern.ui.screens.services.service_info.components.service_description.components

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import ru.velrefen.R
import ru.velrefen.domain.models.AttachedFile
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@OptIn(ExperimentalPagerApi::class)
@Composable
fun AttachedImages(images: List<AttachedFile>?, onImageClick: (AttachedFile) -> Unit) {
    val imgs = images ?: emptyList()
    // Starts at 1 so the counter reads "1/N" before the pager effect first runs.
    var pageNumber by remember { mutableStateOf(1) }
    if (imgs.isEmpty()) return

    if (imgs.size > 1) {
        Box(
            contentAlignment = Alignment.BottomCenter,
            modifier = Modifier.fillMaxSize()
        ) {
            // The Box aligns its children to BottomCenter, so the counter drawn after the pager
            // sits over its bottom edge.
            HorizontalPager(count = imgs.size, modifier = Modifier.fillMaxWidth()) { page ->
                val pagerScopeCurrentPage = this.currentPage
                // Keep the 1-based page counter in sync with the pager
                LaunchedEffect(pagerScopeCurrentPage) { pageNumber = pagerScopeCurrentPage + 1 }
                // The pager's page index selects the file, so page 0 shows the first attachment.
                val file = imgs[page]
                LoadImageFromUrl(file = file, onImageClick = onImageClick)
            }
            PageCounterRounded(
                modifier = Modifier.padding(bottom = 8.dp),
                page = pageNumber,
                pagesQuantity = imgs.size
            )
        }
    } else {
        val file = imgs[0]
        // A lone image is skipped when its url is null or empty, which TextUtils.isEmpty treats
        // alike. This path also passes the empty placeholder instead of the default service
        // drawable.
        if (!TextUtils.isEmpty(file.url)) {
            LoadImageFromUrl(file = file,
                placeholderId = R.drawable.ic_empty_placeholder,
                onImageClick = onImageClick
            )
        }
    }
}

@Composable
private fun LoadImageFromUrl(
    file: AttachedFile,
    placeholderId: Int = R.drawable.ic_dp_default_service,
    onImageClick: (AttachedFile) -> Unit
) {
    // Remembered so the loaded bitmap survives recomposition; it stays null until Glide delivers a
    // resource.
    val bitmap: MutableState<Bitmap?> = remember { mutableStateOf(null) }
    val context = LocalContext.current
    Glide.with(context)
        .asBitmap()
        .load(file.url)
        .placeholder(placeholderId)
        .error(placeholderId)
        .into(object : CustomTarget<Bitmap>() {
            // Writing the bitmap into state makes this composable recompose, and the null check
            // below then draws the Image.
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                bitmap.value = resource
            }

            // CustomTarget requires this override; the bitmap state is left unchanged when the
            // load is cleared.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    // Until a bitmap arrives, this composable takes up no space at all.
    if (bitmap.value != null) {
        // Fills the width, caps the height at 270dp, and crops whatever exceeds those bounds.
        Image(
            bitmap = bitmap.value!!.asImageBitmap(),
            contentDescription = "image",
            modifier = Modifier
                .fillMaxWidth()
                .sizeIn(maxHeight = 270.dp)
                .clickable(
                    onClick = {
                        onImageClick(file)
                    }
                ),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Draws a pill that wraps "page/pagesQuantity" text; for example, page 3 of 5 reads "3/5". Both
 * colors come from the SDK config palette.
 */
@Composable
internal fun PageCounterRounded(
    modifier: Modifier = Modifier,
    page: Int,
    pagesQuantity: Int
) {
    Box(
        modifier = modifier
            .wrapContentWidth()
            .background(
                color = VelrefenSdkConfigManager.ColorPalette.basicBgSubstrate,
                shape = CircleShape
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = "$page/$pagesQuantity",
            modifier = Modifier.padding(start = 9.dp, end = 9.dp, top = 4.dp, bottom = 5.dp),
            color = VelrefenSdkConfigManager.ColorPalette.basicOnBgOnAccent,
            textAlign = TextAlign.Center
        )
    }
}

@Preview
@Composable
private fun PageCounterRoundedPreview() {
    VelrefenTheme {
        // Renders the static text "1/4" inside the app theme.
        PageCounterRounded(page = 1, pagesQuantity = 4)
    }
}
