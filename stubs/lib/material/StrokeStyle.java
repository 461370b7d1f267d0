// Stand-in for androidx.compose.material3.ButtonColors under the name the decompiled code uses; G.s_2 holds the behaviour.
package material;

public interface StrokeStyle {
}
