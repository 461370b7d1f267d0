/*
 * Runs until its scope is cancelled, using the watcher's lastLocation array both to hold the old
 * position and to receive the new one.
 */
package app.dialog

import androidx.compose.ui.platform.withInfiniteAnimationFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// Checks once per frame whether the view moved on screen.
suspend fun CoroutineScope.watchViewPosition(watcher: PositionCallback) {
    while (isActive) {
        withInfiniteAnimationFrameNanos { }
        val last = watcher.lastLocation
        // The old coordinates are copied out first because getLocationOnScreen overwrites the same
        // array.
        val x = last[0]
        val y = last[1]
        watcher.view.getLocationOnScreen(last)
        if (x != last[0] || y != last[1]) {
            watcher.onMoved()
        }
    }
}
