// Stand-in for androidx.compose.ui.Alignment.Vertical under the name the decompiled code uses; V.e_2 holds the behaviour.
package V;

public interface f_2 {
}
