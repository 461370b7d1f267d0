// Stand-in for androidx.compose.ui.layout.MeasurePolicy (the row, column and box policies). It measures nothing: it only tells
// the composer which layout a node is (Column, Row, Box).
package androidx.compose.ui.layout;

/**
 * Unlike Compose's MeasurePolicy interface, this has no measure method, and only these three
 * instances exist.
 */
public final class MeasurePolicy {
    public static final MeasurePolicy COLUMN = new MeasurePolicy("Column");
    public static final MeasurePolicy ROW = new MeasurePolicy("Row");
    public static final MeasurePolicy BOX = new MeasurePolicy("Box");

    public final String kind;

    private MeasurePolicy(String kind) { this.kind = kind; }
}
