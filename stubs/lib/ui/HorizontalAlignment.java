// Stand-in for androidx.compose.ui.Alignment.Horizontal under the name the decompiled code uses; V.e_2 holds the behaviour.
package ui;

public interface HorizontalAlignment {
}
