// Stand-in for the SetCompositeKeyHash step of a layout node (R8 outline) under the name the decompiled code calls.
package helpers;

import androidx.compose.runtime.Composer;

public final class ComposeHelpers {
    private ComposeHelpers() {}

    public static void applyKeyHash(int hash, Composer composer, int key, Object setter) { composer.updateRememberedValue(hash); }
}
