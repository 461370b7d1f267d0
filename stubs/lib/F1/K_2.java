// Stand-in for androidx.core.content.ContextCompat.checkSelfPermission (A) under the name the decompiled code calls.
package F1;

public final class K_2 {
    private K_2() {}

    public static int A(android.content.Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
}
