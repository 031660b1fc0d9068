/*
 * Draws a card holding a remote image loaded with Coil's AsyncImage, and a matching gradient block
 * to stand in for it while content is pending. ImageCard turns the ImageCardType into an outer
 * size and a corner shape, and combines the type with the current load state to size the image
 * inside. AsyncImage callbacks write that state, which triggers recomposition with the new inner
 * size. ImageCardLoading repeats the same size and shape tables, so a card and its loading block
 * take the same footprint only while both tables stay identical.
 */
package ru.velrefen.modern.ui.components.cards.images

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import ru.velrefen.R
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.modern.ui.theme.velrefenTextFieldShapes
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

@Composable
fun ImageCard(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    imageCardType: ImageCardType,
    contentScale: ContentScale = ContentScale.Crop,
    backgroundCardIconColor: Color = VelrefenSdkConfigManager.ColorPalette.basicBgAccent
) {
    // Starts at LOADING and survives recomposition through remember; only the AsyncImage callbacks
    // below change it.
    var imageState by remember { mutableStateOf(ImageCardState.LOADING) }

    // The caller's modifier comes first and the size is chained after it. The when has no else, so
    // a new ImageCardType value will not compile until it gets a size here.
    val cardSizeModifier = when (imageCardType) {
        ImageCardType.BIG_CARD -> {
            modifier.size(212.dp, 140.dp)
        }

        ImageCardType.SERVICE_CARD_SMALL_IMAGE -> modifier.size(86.dp)

        ImageCardType.SERVICE_CARD_SMALL_ICON -> modifier.size(86.dp)

        ImageCardType.NEWS_CARD -> modifier.size(212.dp, 140.dp)

        // Only the height is capped at 270dp; width and actual height come from the caller's
        // modifier and the content.
        ImageCardType.SERVICE_CATEGORY_CARD -> modifier.sizeIn(maxHeight = 270.dp)

        ImageCardType.FULL_SCREEN_IMAGE -> modifier.fillMaxSize()

        ImageCardType.SERVICE_CARD_BIG_IMAGE -> modifier.fillMaxWidth().height(195.dp)

        ImageCardType.SERVICE_CARD_BIG_ICON -> modifier.fillMaxWidth().height(195.dp)

        // A 40dp circle with its own background; the Card shape for this type is also CircleShape,
        // so both clips agree.
        ImageCardType.ROOT_SERVICE_CARD_ICON -> {
            modifier.size(40.dp)
                .clip(CircleShape)
                .background(VelrefenSdkConfigManager.ColorPalette.chipsElementPressed)
                .clipToBounds()
        }

        ImageCardType.DOCUMENTS_CARD -> {
            modifier.size(width = 156.dp, height = 123.dp)
        }

        ImageCardType.ROOT_SERVICE_CARD_ICON_LOADING -> modifier.fillMaxSize()
    }

    // While loading or on error, the placeholder drawable is shown at a fixed icon size: 64dp,
    // 26dp, or 136dp for the other types. Example: SERVICE_CARD_BIG_IMAGE shows a 136dp icon, then
    // the image fills the full width by 195dp once loaded.
    val imageSizeModifier = when (imageState) {
        ImageCardState.LOADING -> {
            when (imageCardType) {
                ImageCardType.SERVICE_CARD_SMALL_IMAGE -> Modifier.size(64.dp)
                ImageCardType.SERVICE_CARD_SMALL_ICON -> Modifier.size(64.dp)
                ImageCardType.ROOT_SERVICE_CARD_ICON -> Modifier.size(26.dp)
                else -> Modifier.size(136.dp)
            }
        }

        ImageCardState.ERROR -> {
            when (imageCardType) {
                ImageCardType.SERVICE_CARD_SMALL_IMAGE -> Modifier.size(64.dp)
                ImageCardType.SERVICE_CARD_SMALL_ICON -> Modifier.size(64.dp)
                ImageCardType.ROOT_SERVICE_CARD_ICON -> Modifier.size(26.dp)
                else -> Modifier.size(136.dp)
            }
        }

        // Icon types keep a fixed size even after success; SERVICE_CARD_BIG_ICON stays 136dp in
        // every state, centred in its 195dp-high card.
        ImageCardState.SUCCESS -> {
            when (imageCardType) {
                ImageCardType.SERVICE_CARD_SMALL_ICON -> Modifier.size(64.dp)
                ImageCardType.SERVICE_CARD_BIG_ICON -> Modifier.size(136.dp)
                ImageCardType.ROOT_SERVICE_CARD_ICON -> Modifier.size(26.dp)
                else -> Modifier.fillMaxSize()
            }
        }
    }

    // The else branch gives square corners to SERVICE_CATEGORY_CARD, FULL_SCREEN_IMAGE,
    // DOCUMENTS_CARD and ROOT_SERVICE_CARD_ICON_LOADING.
    val shape = when (imageCardType) {
        ImageCardType.BIG_CARD -> {
            velrefenShapes.medium
        }

        ImageCardType.SERVICE_CARD_SMALL_IMAGE -> {
            velrefenShapes.small
        }

        ImageCardType.SERVICE_CARD_SMALL_ICON -> {
            velrefenShapes.small
        }

        ImageCardType.NEWS_CARD -> {
            velrefenTextFieldShapes.medium
        }

        ImageCardType.SERVICE_CARD_BIG_IMAGE -> {
            velrefenShapes.medium
        }

        ImageCardType.SERVICE_CARD_BIG_ICON -> {
            velrefenShapes.medium
        }

        ImageCardType.ROOT_SERVICE_CARD_ICON -> CircleShape

        else -> RoundedCornerShape(0.dp)
    }

    // Zero elevation keeps the card flat, so only the shape and the background colour set its
    // outline.
    Card(
        modifier = cardSizeModifier,
        shape = shape,
        elevation = 0.dp
    ) {
        // Fills the whole card with backgroundCardIconColor and centres the image, so fixed-size
        // icons sit in the middle with that colour around them.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundCardIconColor),
            contentAlignment = Alignment.Center
        ) {
            // The same drawable serves as placeholder and error image, so a pending load and a
            // failed one look alike; only imageState, and through it the inner size, tells them
            // apart.
            AsyncImage(
                model = imageUrl,
                contentDescription = "card_image",
                modifier = imageSizeModifier,
                placeholder = painterResource(id = R.drawable.ic_default_service),
                error = painterResource(id = R.drawable.ic_default_service),
                onLoading = {
                    imageState = ImageCardState.LOADING
                },
                onSuccess = {
                    imageState = ImageCardState.SUCCESS
                },
                onError = {
                    imageState = ImageCardState.ERROR
                },
                contentScale = contentScale
            )
        }
    }
}

/**
 * Occupies the same box as ImageCard for a given type, but paints a gradient instead of loading
 * anything, so it needs no image state.
 */
@Composable
fun ImageCardLoading(
    modifier: Modifier = Modifier,
    imageCardType: ImageCardType
) {
    // Copies the ImageCard size table case for case; changing one without the other makes the
    // loading block and the loaded card differ in size.
    val cardSizeModifier = when (imageCardType) {
        ImageCardType.BIG_CARD -> {
            modifier.size(212.dp, 140.dp)
        }

        ImageCardType.SERVICE_CARD_SMALL_IMAGE -> modifier.size(86.dp)

        ImageCardType.SERVICE_CARD_SMALL_ICON -> modifier.size(86.dp)

        ImageCardType.NEWS_CARD -> modifier.size(212.dp, 140.dp)

        ImageCardType.SERVICE_CATEGORY_CARD -> modifier.sizeIn(maxHeight = 270.dp)

        ImageCardType.FULL_SCREEN_IMAGE -> modifier.fillMaxSize()

        ImageCardType.SERVICE_CARD_BIG_IMAGE -> modifier.fillMaxWidth().height(195.dp)

        ImageCardType.SERVICE_CARD_BIG_ICON -> modifier.fillMaxWidth().height(195.dp)

        ImageCardType.ROOT_SERVICE_CARD_ICON -> {
            modifier.size(40.dp)
                .clip(CircleShape)
                .background(VelrefenSdkConfigManager.ColorPalette.chipsElementPressed)
                .clipToBounds()
        }

        ImageCardType.DOCUMENTS_CARD -> {
            modifier.size(width = 156.dp, height = 123.dp)
        }

        ImageCardType.ROOT_SERVICE_CARD_ICON_LOADING -> modifier.fillMaxSize()
    }

    // Copies the ImageCard shape table, including the square-cornered else branch.
    val shape = when (imageCardType) {
        ImageCardType.BIG_CARD -> {
            velrefenShapes.medium
        }

        ImageCardType.SERVICE_CARD_SMALL_IMAGE -> {
            velrefenShapes.small
        }

        ImageCardType.SERVICE_CARD_SMALL_ICON -> {
            velrefenShapes.small
        }

        ImageCardType.NEWS_CARD -> {
            velrefenTextFieldShapes.medium
        }

        ImageCardType.SERVICE_CARD_BIG_IMAGE -> {
            velrefenShapes.medium
        }

        ImageCardType.SERVICE_CARD_BIG_ICON -> {
            velrefenShapes.medium
        }

        ImageCardType.ROOT_SERVICE_CARD_ICON -> CircleShape

        else -> RoundedCornerShape(0.dp)
    }

    Card(
        modifier = cardSizeModifier,
        shape = shape,
        elevation = 0.dp
    ) {
        // A static two-colour linear gradient built from the palette's shimmer colours; nothing
        // here animates it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            VelrefenSdkConfigManager.ColorPalette.shimmerDark,
                            VelrefenSdkConfigManager.ColorPalette.shimmerLight
                        )
                    )
                )
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun ImageCardPreview() {
    VelrefenTheme {
    }
}

/**
 * SERVICE_CATEGORY_CARD only caps the height, so the preview's own constraints set the size that
 * gets drawn.
 */
@Composable
@Preview(showBackground = true)
private fun ImageCardLoadingPreview() {
    VelrefenTheme {
        ImageCardLoading(
            imageCardType = ImageCardType.SERVICE_CATEGORY_CARD
        )
    }
}
