// Stand-in for androidx.compose.foundation.text.KeyboardOptions (no keyboard here).
package androidx.compose.foundation.text;

public final class KeyboardOptions {
    public KeyboardOptions(Boolean autoCorrectEnabled, int keyboardType, int mask) {}
}
