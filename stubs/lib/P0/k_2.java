// Stand-in for androidx.compose.ui.unit.LayoutDirection under the name the decompiled code uses.
package P0;

public enum k_2 {
    Ltr, Rtl
}
