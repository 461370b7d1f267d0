// Stand-in for androidx.compose.runtime.internal.ComposableLambda; ComposableLambdaImpl holds the behaviour.
package androidx.compose.runtime.internal;

public interface ComposableLambda extends l2.e_2, l2.f_2 {
}
