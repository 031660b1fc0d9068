/*
 * Draws the app's header bars in Jetpack Compose. The public AppTopBar picks a private layout by
 * AppTopBarType: a regular bar with a centered title, an address bar with a spinner, or a main bar
 * with a profile entry. Each layout is a Surface wrapping a full-width Row whose height comes from
 * AppTopBarHeights for the given type. Start and trailing icons go through IconBox, which reserves
 * a 24dp slot, aligns the icon by bar type and adds a click handler only when one is given.
 * Loading variants keep the same row shape but show placeholders, and previews render each variant
 * inside VelrefenTheme.
 */
package ru.velrefen.modern.ui.components.bars

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.velrefen.R
import ru.velrefen.modern.ui.components.spinners.SpinnerAddress
import ru.velrefen.modern.ui.components.spinners.SpinnerAddressLoading
import ru.velrefen.modern.ui.theme.VelrefenTheme
import ru.velrefen.modern.ui.theme.velrefenTypography
import ru.velrefen.sdk.core.VelrefenSdkConfigManager

/**
 * A drawable id of 0 means no icon, and null click callbacks mean the icon is not clickable. Each
 * type uses only some of these parameters.
 */
@Composable
fun AppTopBar(
  backgroundColor: Color = VelrefenSdkConfigManager.ColorPalette.headerBgAndroid,
  pageTitle: String = "",
  pageTitleColor: Color = VelrefenSdkConfigManager.ColorPalette.headerOnBgActive,
  shadowDividerColor: Color = VelrefenSdkConfigManager.ColorPalette.shadowDividerHorizontal,
  elevation: Dp = 10.dp,
  userName: String = "",
  imageUrl: String = "",
  type: AppTopBarType,
  currentAddressName: String? = null,
  startIconDrawable: Int = 0,
  trailingIconDrawable: Int = 0,
  onTextClick: () -> Unit = {},
  onStartIconClick: (() -> Unit)? = null,
  onTrailingIconClick: (() -> Unit)? = null,
  ) {
  when(type) {
    // The regular bar gets the title, both icons and both click callbacks, so either icon can be
    // clickable.
    AppTopBarType.REGULAR_BAR -> AppTopBarRegular(
        backgroundColor = backgroundColor,
        pageTitle = pageTitle,
        pageTitleColor = pageTitleColor,
        elevation = elevation,
        type = type,
        startIconDrawable = startIconDrawable,
        trailingIconDrawable = trailingIconDrawable,
        onStartIconClick = onStartIconClick,
        onTrailingIconClick = onTrailingIconClick,
    )
    // A null address name becomes an empty string for the spinner. The text click is routed to the
    // spinner, and only the start icon and the spinner take clicks here.
    AppTopBarType.ADDRESS_BAR -> AppTopBarAddress(
        backgroundColor = backgroundColor,
        currentAddressName = currentAddressName ?: "",
        type = type,
        startIconDrawable = startIconDrawable,
        trailingIconDrawable = trailingIconDrawable,
        onSpinnerClick = onTextClick,
        onStartIconClick = onStartIconClick
    )
    // AppTopBarMain takes non-null callbacks, so a missing callback becomes a no-op lambda and the
    // clickable areas stay in place.
    AppTopBarType.MAIN_BAR -> AppTopBarMain(
        userName = userName,
        trailingIconDrawable = trailingIconDrawable,
        appTopBarType = type,
        onNavBarClick = onStartIconClick ?: {},
        onTrailingIconClick = onTrailingIconClick ?: {},
        backgroundColor = backgroundColor,
    )
    else -> AppTopBarRegular(
        backgroundColor = backgroundColor,
        pageTitleColor = pageTitleColor,
        elevation = elevation,
        type = type
    )
  }

}

/**
 * Lays out the profile entry on the left and an optional trailing action on the right.
 * SpaceBetween pushes the two to opposite edges.
 */
@Composable
private fun AppTopBarMain(
  userName: String,
  trailingIconDrawable: Int,
  appTopBarType: AppTopBarType,
  onNavBarClick: () -> Unit,
  onTrailingIconClick: () -> Unit,
  backgroundColor: Color
) {
  // The shadow depth is fixed here rather than taken from a parameter.
  Surface(
      elevation = 10.dp
  ) {
    Column {
      Row(
          modifier = Modifier
              .background(backgroundColor)
              .fillMaxWidth()
              .height(AppTopBarHeights(appTopBarType).appTopBarHeight)
              .padding(horizontal = 12.dp, vertical = 0.dp),
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.SpaceBetween) {
        NavBar(
            userName = userName,
            iconDrawable = R.drawable.ic_nav_bar_profile,
            onClick = onNavBarClick
        )
        // The trailing slot is left out of the Row when its id is 0, so the NavBar then stands
        // alone at the start.
        if (trailingIconDrawable != 0) {
          // This interaction source is remembered inside the branch, so it exists only while the
          // trailing icon is composed.
          val interactionSource = remember { MutableInteractionSource() }
          // The 48dp box gives a larger touch area than the icon itself. Because indication is
          // null, a tap shows no ripple.
          Box(
              modifier = Modifier
                  .size(48.dp)
                  .clickable(
                      interactionSource = interactionSource,
                      indication = null,
                      onClick = { onTrailingIconClick() }
                  ),
              contentAlignment = Alignment.Center
          ) {
            Icon(
                painter = painterResource(id = trailingIconDrawable),
                contentDescription = "trailing_icon",
                tint = VelrefenSdkConfigManager.ColorPalette.headerOnBgActive
            )
          }
        }
      }
    }
  }
}

@Preview(
    showBackground = true
)
/**
 * Placeholder version of the main bar at the MAIN_BAR height, with only NavBarLoading in the row.
 * The background is the active header color rather than the header background.
 */
@Composable
fun AppTopBarMainLoading() {
  Surface(
      elevation = 10.dp
  ) {
    Column {
      Row(
          modifier = Modifier
              .background(VelrefenSdkConfigManager.ColorPalette.headerOnBgActive)
              .fillMaxWidth()
              .height(AppTopBarHeights(AppTopBarType.MAIN_BAR).appTopBarHeight)
              .padding(horizontal = 12.dp, vertical = 0.dp),
          verticalAlignment = Alignment.CenterVertically,
      ) {
        NavBarLoading()
      }
    }
  }
}

/**
 * Title layout flanked by two IconBox slots. Each slot is always 24dp, even with icon 0, so
 * SpaceBetween keeps the title centered between equal-width sides.
 */
@Composable
private fun AppTopBarRegular(
  backgroundColor: Color,
  pageTitle: String? = "",
  pageTitleColor: Color,
  elevation: Dp,
  type: AppTopBarType,
  @DrawableRes startIconDrawable: Int = 0,
  @DrawableRes trailingIconDrawable: Int = 0,
  onStartIconClick: (() -> Unit)? = null,
  onTrailingIconClick: (() -> Unit)? = null,
  ) {
  Surface(
      elevation = elevation
  ) {
    Column {
      Row(
          modifier = Modifier
              .background(backgroundColor)
              .fillMaxWidth()
              .height(AppTopBarHeights(type).appTopBarHeight)
              .padding(horizontal = 12.dp, vertical = 0.dp),
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.SpaceBetween
      ) {
        // The icons use the title color as tint, so the icons and the text always match.
        IconBox(
            icon = startIconDrawable,
            tint = pageTitleColor,
            appTopBarType = type,
            onClick = onStartIconClick
        )
        // A null title shows as empty. maxLines = 1 with ellipsis keeps a long title from pushing
        // the trailing icon out of the row or changing the bar height.
        Text(
            text = pageTitle ?: "",
            modifier = Modifier.padding(
                start = 12.dp,
                top = 0.dp,
                end = 12.dp,
                bottom = 0.dp,
            ),
            color = pageTitleColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = velrefenTypography.h3
        )
        IconBox(
            icon = trailingIconDrawable,
            tint = pageTitleColor,
            appTopBarType = type,
            onClick = onTrailingIconClick
        )
      }
    }
  }
}

/**
 * Same three-part row as the regular bar, with the spinner in the middle and the elevation fixed
 * at 10dp.
 */
@Composable
private fun AppTopBarAddress(
  backgroundColor: Color,
  currentAddressName: String,
  type: AppTopBarType,
  @DrawableRes startIconDrawable: Int = 0,
  @DrawableRes trailingIconDrawable: Int = 0,
  onSpinnerClick: () -> Unit,
  onStartIconClick: (() -> Unit)? = null,
) {
  Surface(
      elevation = 10.dp
  ) {
    Column {
      Row(
          modifier = Modifier
              .background(backgroundColor)
              .fillMaxWidth()
              .height(AppTopBarHeights(type).appTopBarHeight)
              .padding(horizontal = 12.dp, vertical = 0.dp),
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.SpaceBetween) {
        // No tint is passed, so IconBox falls back to its default header color.
        IconBox(
            icon = startIconDrawable,
            appTopBarType = type,
            onClick = onStartIconClick
        )
        SpinnerAddress(currentAddressName, onSpinnerClick)
        // No onClick is passed, so this icon only displays and never reacts to taps.
        IconBox(
            icon = trailingIconDrawable,
            appTopBarType = type
        )
      }
    }
  }
}

/**
 * Builds a fixed 24dp slot for one icon. The optional click modifier is attached to the Icon, not
 * the Box.
 */
@Composable
private fun IconBox(
  modifier: Modifier = Modifier,
  @DrawableRes icon: Int,
  tint: Color = VelrefenSdkConfigManager.ColorPalette.headerOnBgActive,
  appTopBarType: AppTopBarType,
  onClick: (() -> Unit)? = null
) {

  // With a null onClick the plain Modifier adds nothing, so the icon gets no click handling and no
  // ripple.
  val modifierClick = if (onClick != null) {
    val interactionSource = remember { MutableInteractionSource() }
    // An unbounded ripple spreads past the 24dp icon bounds, which makes the tap feedback visible
    // around the icon.
    val indication = ripple(bounded = false)

    Modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        onClick = { onClick() }
    )
  } else {
    Modifier
  }

  // Regular bars pin icons to the top of the slot, while address and prominent bars center them.
  // Every other type, including MAIN_BAR, falls to BottomCenter.
  val alignment: Alignment = when(appTopBarType) {
    AppTopBarType.REGULAR_BAR -> Alignment.TopCenter
    AppTopBarType.ADDRESS_BAR -> Alignment.Center
    AppTopBarType.PROMINENT_BAR -> Alignment.Center
    else -> Alignment.BottomCenter
  }

  Box(
      modifier = modifier.size(24.dp),
      contentAlignment = alignment
  ) {
    // With icon 0 nothing is drawn, but the empty 24dp box still takes its place in the row.
    if (icon != 0) {
      Icon(
          painter = painterResource(id = icon),
          contentDescription = "startIcon",
          modifier = modifier.then(modifierClick),
          tint = tint
      )
    }
  }
}

/**
 * Shows a placeholder while bar data loads. It uses the type's height but always shows the address
 * spinner placeholder, whatever the type.
 */
@Composable
fun AppTopBarLoading(
  type: AppTopBarType,
  backgroundColor: Color = VelrefenSdkConfigManager.ColorPalette.headerBgAndroid
) {
  Surface(
      elevation = 10.dp
  ) {
    Column {
      Row(
          modifier = Modifier
              .background(backgroundColor)
              .fillMaxWidth()
              .height(AppTopBarHeights(type).appTopBarHeight)
              .padding(horizontal = 12.dp, vertical = 0.dp),
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.SpaceBetween) {
        SpinnerAddressLoading()
      }
    }
  }
}

/**
 * The preview passes null callbacks, so both icons render without click handling.
 */
@Preview(
    backgroundColor = 0xFFF5F5F5,
    showBackground = true
)
@Composable
private fun AppTopBarRegularPreview() {
  VelrefenTheme {
    AppTopBarRegular(
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.headerBgAndroid,
        pageTitle = "Совет собственников",
        pageTitleColor = VelrefenSdkConfigManager.ColorPalette.headerOnBgActive,
        elevation = 10.dp,
        type = AppTopBarType.REGULAR_BAR,
        startIconDrawable = R.drawable.ic_appbar_arrow_left,
        trailingIconDrawable = R.drawable.ic_appbar_info,
        onStartIconClick = null,
        onTrailingIconClick = null
    )
  }
}

@Preview(
    backgroundColor = 0xFFF5F5F5,
    showBackground = true
)
/**
 * This preview passes REGULAR_BAR as the type, so it uses the regular height and top-aligned icons
 * rather than the address-bar ones.
 */
@Composable
private fun AddressTopBarPreview() {
  VelrefenTheme {
    AppTopBarAddress(
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.headerBgAndroid,
        currentAddressName = "ул. Примерная, 1 кв. 1",
        type = AppTopBarType.REGULAR_BAR,
        startIconDrawable = R.drawable.ic_appbar_arrow_left,
        trailingIconDrawable = R.drawable.ic_appbar_plus,
        onSpinnerClick = {},
        onStartIconClick = null
    )
  }
}

@Preview(
    backgroundColor = 0xFFF5F5F5,
    showBackground = true
)
/**
 * Shows the main bar with a sample user name and a trailing icon, so the 48dp trailing box is
 * composed.
 */
@Composable
private fun AppTopBarMainPreview() {
  VelrefenTheme {
    AppTopBarMain(
        userName = "Иванов Иван",
        trailingIconDrawable = R.drawable.ic_home,
        appTopBarType = AppTopBarType.MAIN_BAR,
        onNavBarClick = {},
        onTrailingIconClick = {},
        backgroundColor = VelrefenSdkConfigManager.ColorPalette.headerBgAndroid,
    )
  }
}

@Preview(
    backgroundColor = 0xFFF5F5F5,
    showBackground = true
)
/**
 * Wraps the loading placeholder in the theme so its typography and colors match the real bars.
 */
@Composable
private fun AppTopBarMainLoadingPreview() {
  VelrefenTheme {
    AppTopBarMainLoading()
  }
}
