// Stand-in for androidx.compose.ui.graphics.AndroidCanvas (a Compose canvas over an android.graphics.Canvas).
package androidx.compose.ui.graphics;

public final class AndroidCanvas implements Canvas {
    public final android.graphics.Canvas canvas;

    public AndroidCanvas(android.graphics.Canvas canvas) { this.canvas = canvas; }
}
