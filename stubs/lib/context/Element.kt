// Stand-in for kotlin.coroutines.CoroutineContext.Element: the code imports it as context.CoroutineContext.Element, which a typealias cannot carry as a nested name.
package context

typealias Element = kotlin.coroutines.CoroutineContext.Element
