// Stand-in for kotlin.coroutines.ContinuationInterceptor (its companion is the context key) under the package name the decompiled code uses.
package context

typealias ContinuationInterceptor = kotlin.coroutines.ContinuationInterceptor
