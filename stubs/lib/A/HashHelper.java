// Stand-in for R8 outlines of Kotlin data-class hashCode/toString steps (and string concatenations) under the name the decompiled code calls.
package A;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

public final class HashHelper {
    private HashHelper() {}
    public static int hashInt(int v, int acc, int mul) { return (acc + v) * mul; }
    public static int hashLong(int acc, int mul, long v) { return (acc + Long.hashCode(v)) * mul; }
    public static int hashBoolean(int acc, int mul, boolean v) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int hashString(String v, int acc, int mul) { return (acc + (v == null ? 0 : v.hashCode())) * mul; }
    public static String format(int v, String prefix) { return prefix + v; }
    public static String format(int v, String prefix, String suffix) { return prefix + v + suffix; }
    public static String concat(String a, String b, String c) { return a + b + c; }
    public static String appendTo(StringBuilder sb, String s, String suffix) { return sb.append(s).append(suffix).toString(); }
    // Compose: the SetCompositeKeyHash step of a layout node (updateRememberedValue(hash), then the setter).
    public static void setCompositeKeyHash(int hash, ComposerImpl composer, int key, u0.h_2 setter) { composer.updateRememberedValue(hash); }
    public static void setCompositeKeyHash(int hash, Composer composer, int key, Object setter) { ((ComposerImpl) composer).updateRememberedValue(hash); }
}
