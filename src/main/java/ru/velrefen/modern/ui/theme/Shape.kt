/*
 * Defines two Material shape sets whose small, medium and large sizes use rounded corners of 8, 12
 * and 24 dp.
 */
package ru.velrefen.modern.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

/**
 * All four corners share one radius per size; for example, a medium surface gets 12 dp on every
 * corner.
 */
val VelrefenShapes: Shapes = Shapes(
    small = RoundedCornerShape(8.dp),
    medium = RoundedCornerShape(12.dp),
    large = RoundedCornerShape(24.dp)
)

// Text field shapes only round the top corners
val VelrefenTextFieldShapes: Shapes = Shapes(
    small = RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp),
    medium = RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp),
    large = RoundedCornerShape(24.dp, 24.dp, 0.dp, 0.dp)
)
