// Stand-in for kotlin.collections.MapsKt.mapCapacity under the name the decompiled code calls.
package X1;

public final class z_2 {
    private z_2() {}
    public static int i0(int expectedSize) { return kotlin.collections.MapsKt.mapCapacity(expectedSize); }
}
