// Stand-in for androidx.compose.ui.BiasAlignment: the one alignment object, an Alignment, Alignment.Horizontal and
// Alignment.Vertical at once. It places nothing.
package androidx.compose.ui;

public final class BiasAlignment implements Alignment, Alignment.Horizontal, Alignment.Vertical {
    public final String name;

    /**
     * Holds a name, not Compose's float biases.
     */
    public BiasAlignment(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
