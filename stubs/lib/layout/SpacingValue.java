// Stand-in for androidx.compose.foundation.layout.Arrangement.spacedBy(dp) under the name the decompiled code uses.
package layout;

public final class SpacingValue extends r.d_2 {
    public SpacingValue(float space) { super("SpacedBy(" + space + ")"); }
}
