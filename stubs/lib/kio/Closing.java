// Stand-in for kotlin.io.CloseableKt.closeFinally (the end of use { }) under the name the decompiled code calls.
package kio;

import java.io.Closeable;

public final class Closing {
    private Closing() {}
    public static void closeFinally(Closeable c, Throwable cause) { kotlin.io.CloseableKt.closeFinally(c, cause); }
}
