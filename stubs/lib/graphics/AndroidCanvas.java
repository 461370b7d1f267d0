// Stand-in for androidx.compose.ui.graphics.AndroidCanvas (a Compose canvas over an android.graphics.Canvas) under the name the decompiled code uses.
package graphics;

public final class AndroidCanvas implements ComposeCanvas {
    public final android.graphics.Canvas canvas;

    public AndroidCanvas(android.graphics.Canvas canvas) { this.canvas = canvas; }
}
