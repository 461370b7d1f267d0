/*
 * Keeps a coroutine context as a chain of nodes, each pairing one element with the older context
 * on its left. get walks from newest to oldest, fold replays elements oldest first, and plus swaps
 * out same-key elements while keeping any ContinuationInterceptor in the outermost node.
 */
package context

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext
import java.io.Serializable

internal class CombinedContext(
    private val element: Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {
    /**
     * For Combined(C, Combined(B, A)), a lookup of A's key tests C, then B, then asks A itself.
     */
    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * Folding the left side first feeds A, B, C in that order.
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        // A match here returns the left unchanged, dropping only this node.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Reusing this when nothing was removed avoids rebuilding the chain.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override operator fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) {
            this
        } else {
            // Each added element replaces its key in the chain and is appended, then the
            // interceptor is re-wrapped outermost: Combined(I, A) plus B gives Combined(I,
            // Combined(B, A)).
            context.fold<CoroutineContext>(this) { acc, element ->
                val removed = acc.minusKey(element.key)
                if (removed === EmptyCoroutineContext) {
                    element
                } else {
                    val interceptor = removed[ContinuationInterceptor]
                    if (interceptor == null) {
                        CombinedContext(element, removed)
                    } else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) {
                            CombinedContext(interceptor, element)
                        } else {
                            CombinedContext(interceptor, CombinedContext(element, left))
                        }
                    }
                }
            }
        }

    // Equal when both chains have the same length and every element of this chain is found in the other.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        // Both counts start at 2 and gain one per node, so only the node counts are compared.
        var size = 2

        var current: CombinedContext = other
        while (true) {
            size++
            (current.left as? CombinedContext)?.let {
                current = it
            } ?: break
        }

        current = this
        var curSize = 2
        while (true) {
            curSize++
            (current.left as? CombinedContext)?.let {
                current = it
            } ?: break
        }

        if (size != curSize) return false

        current = this
        while (true) {
            val el = current.element
            if (other.get(el.key) != el) {
                return false
            }
            (current.left as? CombinedContext)?.let {
                current = it
            } ?: break
        }

        // The innermost left is a single element, since plus and minusKey never build a node over
        // EmptyCoroutineContext.
        return other.get((current.left as Element).key) == current.left
    }

    /**
     * Sums element hashes, so order does not matter, as in equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("") { acc, el ->
            if (acc.isEmpty()) el.toString() else "$acc, $el"
        } + "]"
}
