// Stand-in for androidx.compose.runtime.internal.ComposableLambda under the name the decompiled code uses; R.a_2 holds the behaviour.
package lambda;

public interface ComposedContent extends l2.e_2, l2.f_2 {
}
