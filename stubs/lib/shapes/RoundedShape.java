// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under the name the decompiled code uses; w.d_2 holds the behaviour.
package shapes;

public interface RoundedShape {
}
