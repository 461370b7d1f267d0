// Stand-in for androidx.compose.foundation.text.KeyboardOptions under the name the decompiled code uses (no keyboard here).
package x;

public final class O_2 {
    public O_2(Boolean autoCorrectEnabled, int keyboardType, int mask) {}
}
