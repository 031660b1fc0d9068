/*
 * Shows a category's HTML description in a WebView inside a card, folded to a short height with a
 * tappable label to expand or collapse it, plus a shimmer placeholder for loading. The caller owns
 * `expanded` and must flip it when `onTextButtonClick` fires, and the height transition follows
 * that flag. Once the page has loaded, an injected script measures the content height and passes
 * it back through a JavaScript bridge, which sets `isExpandable`. That flag decides whether a
 * "read more" or "hide" label is drawn under the text.
 */
package ru.velrefen.modern.ui.screens.services.category.category_fragment.components

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import ru.velrefen.R
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenShapes
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager.ColorPalette

/**
 * Threshold in CSS pixels reported by the page, compared against its full content height: the
 * 86.dp folded view less its 8.dp top padding.
 */
private const val DESCRIPTION_FOLDED_HEIGHT = 78

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun CategoryDescription(
    modifier: Modifier = Modifier,
    description: String,
    expanded: Boolean,
    onTextButtonClick: () -> Unit,
) {
    // Starts false, so no toggle label appears until the page has reported its height. It is
    // written only by the JavaScript callback below.
    var isExpandable by remember { mutableStateOf(false) }
    val transition = updateTransition(expanded, label = "is_expanded")
    // Animates the upper height bound between 86.dp when folded and 500.dp when expanded.
    // Expanding (false to true) uses an overdamped spring (damping ratio 30, stiffness 1500) so it
    // does not bounce. Collapsing uses a 500 ms tween.
    val descriptionMaxHeight by transition.animateDp(
        transitionSpec = {
            if (false isTransitioningTo true) {
                spring(dampingRatio = 30f, stiffness = 1_500f)
            } else {
                tween(durationMillis = 500)
            }
        },
        label = "is_expanded"
    ) { isExpanded -> if (isExpanded) 500.dp else 86.dp }

    Card(
        modifier = modifier.fillMaxWidth(),
        shape = velrefenShapes.medium,
        backgroundColor = ColorPalette.basicBgForeground,
        elevation = 0.dp
    ) {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        // The height script in `onPageFinished` and the `HeightHandler` bridge
                        // both need JavaScript turned on.
                        settings.javaScriptEnabled = true
                        // The page reports its full height so we know whether the text can be folded
                        addJavascriptInterface(object {
                            // Without this annotation the method is not visible to page scripts
                            // under the `HeightHandler` name.
                            @JavascriptInterface
                            fun processHeight(height: Float) {
                                // The comparison is strict. For example, a reported height of 120
                                // makes the text expandable, while 78 or 60 leaves it unexpandable
                                // and shows only the bottom spacer.
                                isExpandable = height > DESCRIPTION_FOLDED_HEIGHT
                            }
                        }, "HeightHandler")
                        webViewClient = object : WebViewClient() {
                            // Runs after each finished load, including each reload triggered by
                            // `update`. The script takes the largest of five body and
                            // document-element height readings, so a page whose body is shorter
                            // than its document still reports the full height, and passes that
                            // number to `processHeight`.
                            override fun onPageFinished(view: WebView?, url: String?) {
                                view?.evaluateJavascript(
                                    "(function() { var body = document.body, html = document.documentElement; var height = Math.max(body.scrollHeight, body.offsetHeight, html.clientHeight, html.scrollHeight, html.offsetHeight); HeightHandler.processHeight(height); })();",
                                    null
                                )
                            }
                        }
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = descriptionMaxHeight)
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 0.dp),
                update = { webViewRef ->
                    webViewRef.loadDataWithBaseURL(null, description, "text/html", "UTF-8", null)
                }
            )
            // When the text is not expandable, only the 8.dp spacer is drawn, which keeps the
            // card's bottom padding. The two label branches differ only in their string resource.
            if (isExpandable) {
                // Expanded shows the "hide" label. Tapping it only calls back, so the view
                // collapses only if the caller sets `expanded` to false.
                if (expanded) {
                    Text(
                        text = stringResource(id = R.string.category_screen_hide),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .clickable { onTextButtonClick() },
                        color = ColorPalette.buttonTertiaryOnBgActive,
                        textAlign = TextAlign.Start,
                        style = velrefenTypography.button
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                } else {
                    Text(
                        text = stringResource(id = R.string.category_screen_read_more),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .clickable { onTextButtonClick() },
                        color = ColorPalette.buttonTertiaryOnBgActive,
                        textAlign = TextAlign.Start,
                        style = velrefenTypography.button
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }
            } else {
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}

/**
 * Placeholder with a fixed layout: two 20.dp bars at 60% and 40% width stand in for heading lines,
 * followed by three full-width 8.dp bars for body text. Unlike the real card, it sets no
 * background colour.
 */
@Composable
fun CategoryDescriptionLoading() {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = velrefenShapes.medium,
        elevation = 0.dp) {
        Column(modifier = Modifier.padding(16.dp)) {
            ShimmerItem(
                modifier = Modifier
                    .fillMaxWidth(.6f)
                    .height(20.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            ShimmerItem(
                modifier = Modifier
                    .fillMaxWidth(.4f)
                    .height(20.dp)
            )
            Spacer(modifier = Modifier.height(12.dp))
            ShimmerItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            ShimmerItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            ShimmerItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

/**
 * Renders only the loading placeholder inside the app theme, since the real view needs a WebView
 * and live HTML.
 */
@Preview(showBackground = true)
@Composable
private fun CategoryDescriptionLoadingPreview() {
    VelrefenTheme {
        CategoryDescriptionLoading()
    }
}
