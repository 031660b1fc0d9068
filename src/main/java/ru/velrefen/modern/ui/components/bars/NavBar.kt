/*
 * Draws a tappable row with a user avatar, a name and a right arrow, all colored from the SDK
 * color palette. NavBar passes taps to its onClick callback without a ripple and gets its avatar
 * from the private UserImage. That UserImage shows a local drawable, or a placeholder icon in a
 * circular accent-colored badge when no drawable is given. A public UserImage overload loads the
 * avatar from a URL with Glide and shows a placeholder drawable while loading or when loading
 * fails.
 */
package ru.velrefen.modern.ui.components.bars

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import ru.velrefen.R
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager.ColorPalette

/**
 * Edge length in dp of the avatar slot, used by both UserImage overloads so the drawable and URL
 * variants take the same square.
 */
private const val USER_IMAGE_SIZE = 32

@Composable
fun NavBar(userName: String, @DrawableRes iconDrawable: Int?, onClick: () -> Unit) {
    // Remembered so the same interaction source survives recompositions of the row.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier
            // No ripple on tap
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick() }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The nullable Int argument resolves to the private UserImage overload; a null
        // iconDrawable selects the placeholder badge.
        UserImage(iconDrawable)
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = userName,
            color = ColorPalette.headerOnBgActive,
            fontWeight = FontWeight.W500,
            style = velrefenTypography.body1
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Tinted with the same palette color as the name text.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = "arrow_go",
            tint = ColorPalette.headerOnBgActive
        )
    }
}

@Composable
private fun UserImage(@DrawableRes image: Int?) {
    // A given drawable is drawn at 32 dp with no clip or background, so any rounding must come
    // from the drawable itself.
    if (image != null) {
        Image(
            painter = painterResource(id = image),
            contentDescription = "nav_bar_image",
            modifier = Modifier
                .size(USER_IMAGE_SIZE.dp)
        )
    } else {
        // The placeholder keeps its own intrinsic size and is centered inside a 32 dp circle
        // filled with basicBgAccent.
        Box(
            modifier = Modifier
                .size(USER_IMAGE_SIZE.dp)
                .clip(CircleShape)
                .background(color = ColorPalette.basicBgAccent),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_person_placeholder),
                contentDescription = "nav_bar_image"
            )
        }
    }
}


@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun UserImage(imageUrl: String, @DrawableRes placeholder: Int) {
    // An empty URL shrinks the image to 22 dp and fits it, leaving a margin inside the 32 dp
    // circle. Any non-empty URL fills the whole circle with FillBounds, which stretches the
    // picture without keeping its aspect ratio.
    val contentScale = if (imageUrl.isEmpty()) ContentScale.Fit else ContentScale.FillBounds
    val size = if (imageUrl.isEmpty()) {
        Modifier
            .size(22.dp)
    } else Modifier.fillMaxSize()
    Box(
        modifier = Modifier
            .size(USER_IMAGE_SIZE.dp)
            .clip(CircleShape)
            .background(color = ColorPalette.basicBgAccent),
        contentAlignment = Alignment.Center
    ) {
        // The same drawable is used as placeholder, error and fallback image, so loading, failed
        // and fallback states all look alike.
        GlideImage(
            model = imageUrl,
            contentDescription = "servesImage",
            modifier = size,
            contentScale = contentScale,
            requestBuilderTransform = {
                it.placeholder(placeholder)
                    .error(placeholder)
                    .fallback(placeholder)
            }
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun UserImagePreview() {
    VelrefenTheme {
        // The trailing lambda is a no-op onClick.
        NavBar(userName = "Test User", R.drawable.ic_launcher_background) {}
    }

}
