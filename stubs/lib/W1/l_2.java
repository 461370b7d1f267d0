// Stand-in for kotlin.Lazy (what lazy { } returns) under the name the decompiled code uses; it hands on to the real one.
package W1;

@SuppressWarnings("rawtypes")
public final class l_2 implements kotlin.Lazy {
    private final kotlin.Lazy lazy;

    public l_2(kotlin.Lazy lazy) { this.lazy = lazy; }
    @Override public Object getValue() { return lazy.getValue(); }
    @Override public boolean isInitialized() { return lazy.isInitialized(); }
    @Override public String toString() { return lazy.toString(); }
}
