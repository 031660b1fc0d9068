package ru.velrefen.modern.ui.screens.dashboard.components.adverts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ru.velrefen.utils.shimmerEffect

/**
 * The shimmering fill of a loading advert card.
 */
@Composable
internal fun LoadingAnimation() {
    Box(modifier = Modifier.fillMaxSize().shimmerEffect())
}

// The bodies of AdvertsFragmentComposableSingletons: the list's loading and error items, then the
// loading card on its own and on a white background.
internal val AdvertsLambda1: @Composable LazyItemScope.() -> Unit = { AdvertListLoading() }

internal val AdvertsLambda2: @Composable LazyItemScope.() -> Unit = { AdvertListLoading() }

internal val AdvertsLambda3: @Composable LazyItemScope.() -> Unit = { }

internal val AdvertsLambda4: @Composable LazyItemScope.() -> Unit = { }

internal val AdvertsLambda5: @Composable () -> Unit = { AdvertItemLoading() }

internal val AdvertsLambda6: @Composable () -> Unit = { AdvertListLoading() }

internal val AdvertsLambda7: @Composable () -> Unit = { LoadingAnimation() }

internal val AdvertsLambda8: @Composable () -> Unit = { AdvertItemLoading(modifier = Modifier.background(color = Color.White)) }
