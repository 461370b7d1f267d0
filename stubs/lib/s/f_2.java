// Stand-in for androidx.compose.foundation.lazy.LazyListScopeImpl (the LazyColumn DSL's receiver) under the name the decompiled
// code uses: a holds the intervals the DSL adds.
package s;

public final class f_2 {
    public final B.l_2 a = new B.l_2();
}
