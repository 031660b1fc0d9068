/*
 * Holds the service info screen's loading skeleton and preview content as composable lambdas
 * stored in fields, so each piece is one shared instance. `lambda-1` and `lambda-8` take a
 * LazyItemScope receiver and ignore it, so they can be passed as lazy list item content.
 * `lambda-8` arranges six Cards, whose content comes from `lambda-2` to `lambda-7`, into a column
 * of shimmering bars. `lambda-9` and `lambda-10` show ServiceName with fixed text on a Surface,
 * and `lambda-11` only calls ServiceInfoLoading.
 */
package ru.velrefen.modern.ui.screens.services.service_info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.velrefen.modern.ui.screens.services.service_info.components.service_description.components.ServiceName
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager
import ru.velrefen.utils.shimmerEffect

/**
 * Shared composable lambdas of the service info screen: the shimmer placeholders of the
 * loading state and the preview content.
 */
@Suppress("UNCHECKED_CAST")
object ServiceInfoScreenComposableSingletons {
    /**
     * A full-width 240dp shimmer block with an 8dp gap after it.
     */
    internal val `lambda-1` = composableLambdaInstance(
        265707305,
        false,
        (@Composable { _: LazyItemScope ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(240.dp)
                    .shimmerEffect()
            )
            // This Spacer is the last thing the item emits, so the gap comes after the block.
            Spacer(modifier = Modifier.height(8.dp))
        })
    ) as @Composable LazyItemScope.() -> Unit

    internal val `lambda-2` = composableLambdaInstance(
        -1854181351,
        false,
        (@Composable {
            // The bar is as tall as one h2 text line, so it stands in for a title. The raw line
            // height number is reused as dp: a 28sp line height gives a 28dp bar, and font scaling
            // does not change it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(velrefenTypography.h2.lineHeight.value.dp)
                    .shimmerEffect()
            )
        })
    ) as @Composable () -> Unit

    internal val `lambda-3` = composableLambdaInstance(
        899045762,
        false,
        (@Composable {
            // This is the same height as `lambda-2`, but the width is fixed at 150dp, so it draws
            // a shorter second title line.
            Box(
                modifier = Modifier
                    .width(150.dp)
                    .height(velrefenTypography.h2.lineHeight.value.dp)
                    .shimmerEffect()
            )
        })
    ) as @Composable () -> Unit

    internal val `lambda-4` = composableLambdaInstance(
        2131177057,
        false,
        (@Composable {
            // The bar is as tall as one body1 text line and 150dp wide. `lambda-5` and `lambda-6`
            // draw the same bar.
            Box(
                modifier = Modifier
                    .width(150.dp)
                    .height(velrefenTypography.body1.lineHeight.value.dp)
                    .shimmerEffect()
            )
        })
    ) as @Composable () -> Unit

    internal val `lambda-5` = composableLambdaInstance(
        -931658944,
        false,
        (@Composable {
            Box(
                modifier = Modifier
                    .width(150.dp)
                    .height(velrefenTypography.body1.lineHeight.value.dp)
                    .shimmerEffect()
            )
        })
    ) as @Composable () -> Unit

    internal val `lambda-6` = composableLambdaInstance(
        300472351,
        false,
        (@Composable {
            // This bar is used by the Card that opens the lower group in `lambda-8`.
            Box(
                modifier = Modifier
                    .width(150.dp)
                    .height(velrefenTypography.body1.lineHeight.value.dp)
                    .shimmerEffect()
            )
        })
    ) as @Composable () -> Unit

    internal val `lambda-7` = composableLambdaInstance(
        1532603646,
        false,
        (@Composable {
            // A full-width block of fixed height, used by the last Card of `lambda-8`.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .shimmerEffect()
            )
        })
    ) as @Composable () -> Unit

    /**
     * The whole skeleton sits inside a 16dp horizontal inset. The gaps below add up to
     * 4+4+4+24+8+8 = 52dp between and after the six bars.
     */
    internal val `lambda-8` = composableLambdaInstance(
        -258528430,
        false,
        (@Composable { _: LazyItemScope ->
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each Card has zero elevation and the small theme shape, so its shimmer is
                // clipped to rounded corners and casts no shadow.
                Card(
                    shape = velrefenShapes.small,
                    elevation = 0.dp,
                    content = `lambda-2`
                )
                Spacer(modifier = Modifier.height(4.dp))
                Card(
                    shape = velrefenShapes.small,
                    elevation = 0.dp,
                    content = `lambda-3`
                )
                Spacer(modifier = Modifier.height(4.dp))
                // The start padding shifts this card and the next one 16dp to the right of the
                // title bars above.
                Card(
                    modifier = Modifier.padding(start = 16.dp),
                    shape = velrefenShapes.small,
                    elevation = 0.dp,
                    content = `lambda-4`
                )
                Spacer(modifier = Modifier.height(4.dp))
                Card(
                    modifier = Modifier.padding(start = 16.dp),
                    shape = velrefenShapes.small,
                    elevation = 0.dp,
                    content = `lambda-5`
                )
                // A 24dp gap, larger than the 4dp gaps above, separates the indented group from
                // the last two bars.
                Spacer(modifier = Modifier.height(24.dp))
                Card(
                    shape = velrefenShapes.small,
                    elevation = 0.dp,
                    content = `lambda-6`
                )
                Spacer(modifier = Modifier.height(8.dp))
                Card(
                    shape = velrefenShapes.small,
                    elevation = 0.dp,
                    content = `lambda-7`
                )
                // The trailing 8dp spaces this item from whatever follows it in the list.
                Spacer(modifier = Modifier.height(8.dp))
            }
        })
    ) as @Composable LazyItemScope.() -> Unit

    internal val `lambda-9` = composableLambdaInstance(
        -1935729862,
        false,
        (@Composable {
            // Fixed text lets ServiceName be shown without real service data.
            ServiceName(serviceName = "Test service name")
        })
    ) as @Composable () -> Unit

    internal val `lambda-10` = composableLambdaInstance(
        -956749570,
        false,
        (@Composable {
            // The background comes from the SDK colour palette, not from the Material theme.
            Surface(
                modifier = Modifier.background(VelrefenSdkConfigManager.ColorPalette.background),
                content = `lambda-9`
            )
        })
    ) as @Composable () -> Unit

    internal val `lambda-11` = composableLambdaInstance(
        1410214513,
        false,
        (@Composable {
            // Wraps ServiceInfoLoading so it can be passed where a composable lambda is expected.
            ServiceInfoLoading()
        })
    ) as @Composable () -> Unit
}
