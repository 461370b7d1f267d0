// Stand-in for androidx.core.content.ContextCompat (checkSelfPermission only).
package androidx.core.content;

public final class ContextCompat {
    private ContextCompat() {}

    public static int checkSelfPermission(android.content.Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }
}
