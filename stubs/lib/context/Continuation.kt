// Stand-in for kotlin.coroutines.Continuation under the package name the decompiled code uses.
package context

typealias Continuation<T> = kotlin.coroutines.Continuation<T>
