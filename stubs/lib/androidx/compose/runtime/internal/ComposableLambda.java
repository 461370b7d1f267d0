// Stand-in for androidx.compose.runtime.internal.ComposableLambda; ComposableLambdaImpl holds the behaviour.
package androidx.compose.runtime.internal;

public interface ComposableLambda extends kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
}
