// Stand-in for Compose foundation's LazyListInterval(key, type, item) under the name the code calls
// (app.data.DispatchLambda kind 1). Compile-only.
package z;

public final class s_2 {
    public final Object key;
    public final int type;
    public final Object item;

    public s_2(Object key, int type, Object item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
