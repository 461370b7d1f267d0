// Stand-in for androidx.compose.ui.Alignment (CenterVertically, Top, Start, CenterHorizontally, Center and its Horizontal and
// Vertical types); BiasAlignment holds the behaviour. It places nothing.
package androidx.compose.ui;

public interface Alignment {
    /**
     * Compose types these as vertical or horizontal alignments; here all are one BiasAlignment.
     */
    BiasAlignment CenterVertically = new BiasAlignment("CenterVertically");
    BiasAlignment Top = new BiasAlignment("Top");
    BiasAlignment Start = new BiasAlignment("Start");
    BiasAlignment CenterHorizontally = new BiasAlignment("CenterHorizontally");
    BiasAlignment Center = new BiasAlignment("Center");

    interface Horizontal {
    }

    interface Vertical {
    }
}
