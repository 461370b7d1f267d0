// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under the name the decompiled code uses.
// Only handed to a node setter; the composer keeps the provided values itself.
package J;

public final class m0_2 implements runtime.LocalMap {
    public static final m0_2 a = new m0_2();

    private m0_2() {}
}
