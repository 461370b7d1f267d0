// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape. It draws nothing.
package androidx.compose.foundation.shape;

public final class RoundedCornerShape {
    public RoundedCornerShape(float radius) {}
}
