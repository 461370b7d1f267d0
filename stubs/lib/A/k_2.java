// Stand-in for R8 outlines of Kotlin data-class hashCode/toString steps (and string concatenations) under the name the decompiled code calls.
package A;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

public final class k_2 {
    private k_2() {}
    public static int b(int acc, int mul, long v) { return (acc + Long.hashCode(v)) * mul; }
    public static int c(int acc, int mul, boolean v) { return (acc + Boolean.hashCode(v)) * mul; }
    public static int d(String v, int acc, int mul) { return (acc + (v == null ? 0 : v.hashCode())) * mul; }
    public static String f(int v, String prefix) { return prefix + v; }
    public static String g(int v, String prefix, String suffix) { return prefix + v + suffix; }
    public static String h(String a, String b, String c) { return a + b + c; }
    public static String k(StringBuilder sb, String s, String suffix) { return sb.append(s).append(suffix).toString(); }
    // Compose: the SetCompositeKeyHash step of a layout node (updateRememberedValue(hash), then the setter).
    public static void o(int hash, ComposerImpl composer, int key, u0.h_2 setter) { composer.updateRememberedValue(hash); }
    public static void o(int hash, Composer composer, int key, Object setter) { ((ComposerImpl) composer).updateRememberedValue(hash); }
}
