// Stand-in for androidx.compose.foundation.lazy.LazyListScope (its interval content, field a) under the name the
// code calls (app.data.DispatchLambda kind 1). Compile-only.
package s;

public final class f_2 {
    public final B.l_2 a = new B.l_2();
}
