// Stand-in for kotlin.coroutines.EmptyCoroutineContext under the package name the decompiled code uses.
package context

typealias EmptyCoroutineContext = kotlin.coroutines.EmptyCoroutineContext
