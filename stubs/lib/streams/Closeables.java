// Stand-in for kotlin.io.CloseableKt.closeFinally (the end of use { }) under the name the decompiled code calls.
package streams;

import java.io.Closeable;

public final class Closeables {
    private Closeables() {}
    public static void closeFinally(Closeable c, Throwable cause) { kotlin.io.CloseableKt.closeFinally(c, cause); }
}
