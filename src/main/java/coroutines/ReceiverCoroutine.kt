/*
 * Drives a suspending receiver block through two states on a restricted continuation with no
 * context argument.
 */
package coroutines

import kotlin.coroutines.Continuation
import continuation.RestrictedContinuationImpl

internal class ReceiverCoroutine<R, T>(
    completion: Continuation<Unit>,
    private val receiver: R,
    private val block: suspend R.() -> T
) : RestrictedContinuationImpl(completion) {
    /**
     * After label 2, any further resume raises an error.
     */
    private var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // A failed start result is rethrown instead of running the block.
                result.getOrThrow()
                (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
