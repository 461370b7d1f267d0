// Stand-in for androidx.compose.ui.layout.MeasurePolicy (row, column and box policies, by its other names) under the name the
// decompiled code uses. It measures nothing: it only tells the composer which layout a node is (Column, Row, Box).
package measure;

public final class MeasurePolicy implements r.s_2, r.d0_2, layout.ColumnPolicy, layout.RowColumnPolicy, layouts.ColumnPolicy, layouts.RowPolicy {
    public static final MeasurePolicy COLUMN = new MeasurePolicy("Column");
    public static final MeasurePolicy ROW = new MeasurePolicy("Row");
    public static final MeasurePolicy BOX = new MeasurePolicy("Box");

    public final String kind;

    private MeasurePolicy(String kind) { this.kind = kind; }
}
