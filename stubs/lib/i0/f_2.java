// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under the name the decompiled code uses; vector.ImageVector holds the behaviour.
package i0;

public interface f_2 {
}
