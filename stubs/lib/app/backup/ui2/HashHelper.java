// Stand-in for R8 outlines that BannerContent and BottomSheetContent call unqualified (so in this package): the
// SetCompositeKeyHash step of a layout node (A.k_2 holds it).
package app.backup.ui2;

import androidx.compose.runtime.Composer;

public final class HashHelper {
    private HashHelper() {}

    public static void setCompositeKeyHash(int hash, Composer composer, int key, Object setter) { A.k_2.o(hash, composer, key, setter); }
}
