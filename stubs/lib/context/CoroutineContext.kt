// Stand-in for kotlin.coroutines.CoroutineContext under the package name the decompiled code uses.
package context

typealias CoroutineContext = kotlin.coroutines.CoroutineContext
