package graphics

import android.graphics.Canvas

/**
 * Only an AndroidCanvas is accepted; any other ComposeCanvas throws ClassCastException.
 */
fun toNativeCanvas(composeCanvas: ComposeCanvas): Canvas =
    (composeCanvas as AndroidCanvas).canvas

val defaultCanvas = Canvas()
