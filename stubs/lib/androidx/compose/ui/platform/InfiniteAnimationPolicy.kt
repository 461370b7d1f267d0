// Stand-in for androidx.compose.ui.platform.withInfiniteAnimationFrameNanos: waits one frame (16 ms) and runs onFrame.
package androidx.compose.ui.platform

suspend fun <R> withInfiniteAnimationFrameNanos(onFrame: (Long) -> R): R {
    kotlinx.coroutines.delay(16)
    // Compose passes the time of the composition's frame clock, not System.nanoTime.
    return onFrame(System.nanoTime())
}
