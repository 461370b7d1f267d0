// Stand-in for Compose foundation's LazyLayoutIntervalContent interval list (its running size d and intervals e) under the
// name the code calls (app.data.DispatchLambda kind 1). Compile-only.
package B;

public final class l_2 {
    public int d;
    public final Object e = new L.d_2();
}
