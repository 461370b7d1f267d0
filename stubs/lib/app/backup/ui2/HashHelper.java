// Stand-in for an R8 outline that the screens of this package call unqualified (so it lies in this package): the
// SetCompositeKeyHash step of a layout node (A.k_2 holds it).
package app.backup.ui2;

import androidx.compose.runtime.Composer;

public final class HashHelper {
    private HashHelper() {}

    public static void setCompositeKeyHash(int hash, Composer composer, int key, Object setter) { A.k_2.o(hash, composer, key, setter); }
}
