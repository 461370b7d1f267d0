// Stand-in for R8 outlines that BannerContent and BottomSheetContent call unqualified (so in this package): the
// SetCompositeKeyHash step of a layout node and a three-part string concatenation.
package app.backup.ui2;

public final class HashHelper {
    private HashHelper() {}

    public static void setCompositeKeyHash(int hash, compose.Composer composer, int key, Object setter) { composer.updateRememberedValue(hash); }

    public static String concat(String a, String b, String c) { return a + b + c; }
}
