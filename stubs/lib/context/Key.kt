// Stand-in for kotlin.coroutines.CoroutineContext.Key: the code imports it as context.CoroutineContext.Key, which a typealias cannot carry as a nested name.
package context

typealias Key<E> = kotlin.coroutines.CoroutineContext.Key<E>
