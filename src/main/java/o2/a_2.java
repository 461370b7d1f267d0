// Stand-in for kotlin.collections.CollectionsKt (createListBuilder, build, listOf) and kotlin.math.MathKt.roundToInt under the name the decompiled code calls.
// R8 merged an app function into it too (computePairingHash), so it lives with the app's code.
package o2;

import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.List;
import androidx.compose.ui.Modifier;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 {
    private a_2() {}
    // Compose/app members of this merged class (o(modifier, shape), the icon field f, computePairingHash(PairingTarget)) are added by whoever writes those parts.
    public static lists.ListBuilder s() { return new lists.ListBuilder(); }
    public static lists.ListBuilder m(lists.ListBuilder builder) { return builder.build(); }
    public static List G(Object element) { return kotlin.collections.CollectionsKt.listOf(element); }
    // Halves round up, so 2.5 gives 3 and -2.5 gives -2; NaN throws IllegalArgumentException.
    public static int O(float v) { return kotlin.math.MathKt.roundToInt(v); }
    // Compose: Modifier.clip (o; draws nothing) and the backing field of Icons.Filled.Warning (f).
    public static ImageVector f;
    public static Modifier o(Modifier modifier, Object shape) { return Modifier.same(modifier); }

    /** The digest MainActivity keeps of a link it has resolved (droidvault_links/resolvedDigest): SHA-256 of its pairing string, in hex. */
    public static String computePairingHash(co.quatero.droidvault.network.PairingTarget target) {
        try {
            // The string is encoded as UTF-8 before hashing, so the digest does not depend on the
            // platform's default charset; SHA-256 yields 32 bytes, which the hex helper turns into
            // text.
            return app.download.Digests.toHex(java.security.MessageDigest.getInstance("SHA-256").digest(target.getPairingString().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is not expected to run; it turns
            // the checked exception into an unchecked one so that callers need not declare it.
            throw new IllegalStateException(e);
        }
    }
}
