package graphics

import androidx.compose.ui.graphics.AndroidCanvas

/**
 * Only an AndroidCanvas is accepted; any other Canvas throws ClassCastException.
 */
fun toNativeCanvas(composeCanvas: androidx.compose.ui.graphics.Canvas): android.graphics.Canvas =
    (composeCanvas as AndroidCanvas).canvas

val defaultCanvas = android.graphics.Canvas()
