/*
 * Builds one Roboto font family from four bundled font resources and a Material Typography that
 * uses it for eight text styles. VelrefenTheme passes VelrefenTypography to MaterialTheme, and any
 * style not set here keeps the Material default.
 */
package ru.velrefen.modern.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import ru.velrefen.R

/**
 * The four entries map weights W300, W400, W500 and W700 to the light, regular, roboto_medium and
 * bold resources, which covers every weight the styles below request.
 */
val Roboto = FontFamily(
    Font(R.font.light, FontWeight.Light),
    Font(R.font.regular, FontWeight.Normal),
    Font(R.font.roboto_medium, FontWeight.Medium),
    Font(R.font.bold, FontWeight.Bold)
)

/**
 * Line height sits above font size in every style; for example, h1 is 28 sp on 36 sp and body1 is
 * 16 sp on 24 sp. h3 and h6 share 20 sp but differ in weight (400 vs 700) and line height (28 vs
 * 30 sp).
 */
val VelrefenTypography = Typography(
    h1 = TextStyle(
        fontWeight = FontWeight.W500,
        fontSize = 28.sp,
        fontFamily = Roboto,
        lineHeight = 36.sp,
    ),
    h2 = TextStyle(
        fontWeight = FontWeight.W500,
        fontSize = 24.sp,
        fontFamily = Roboto,
        lineHeight = 32.sp,
    ),
    h3 = TextStyle(
        fontWeight = FontWeight.W400,
        fontSize = 20.sp,
        fontFamily = Roboto,
        lineHeight = 28.sp,
    ),
    h6 = TextStyle(
        fontWeight = FontWeight.W700,
        fontSize = 20.sp,
        fontFamily = Roboto,
        letterSpacing = 0.15f.sp,
        lineHeight = 30.sp,
    ),
    body2 = TextStyle(
        fontWeight = FontWeight.W500,
        fontSize = 14.sp,
        fontFamily = Roboto,
        letterSpacing = (0.25f).sp,
        lineHeight = 20.sp
    ),
    body1 = TextStyle(
        fontWeight = FontWeight.W400,
        fontSize = 16.sp,
        fontFamily = Roboto,
        letterSpacing = (0.5f).sp,
        lineHeight = 24.sp
    ),
    button = TextStyle(
        fontWeight = FontWeight.W700,
        fontSize = 14.sp,
        fontFamily = Roboto,
        letterSpacing = (0.1f).sp,
        lineHeight = 20.sp
    ),
    caption = TextStyle(
        fontWeight = FontWeight.W400,
        fontSize = 12.sp,
        fontFamily = Roboto,
        letterSpacing = (0.4f).sp,
        lineHeight = 16.sp
    ),
)
