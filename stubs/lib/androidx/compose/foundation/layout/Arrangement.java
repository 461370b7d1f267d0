// Stand-in for androidx.compose.foundation.layout.Arrangement (Start, Top, End, spacedBy and its Horizontal and Vertical
// types). It places nothing.
package androidx.compose.foundation.layout;

public final class Arrangement {
    /**
     * Compose types Start and End as Horizontal, Top as Vertical; here all are both.
     */
    public static final HorizontalOrVertical Start = new HorizontalOrVertical("Start");
    public static final HorizontalOrVertical Top = new HorizontalOrVertical("Top");
    public static final HorizontalOrVertical End = new HorizontalOrVertical("End");

    private Arrangement() {}

    public static HorizontalOrVertical spacedBy(float space) { return new HorizontalOrVertical("SpacedBy(" + space + ")"); }

    public interface Horizontal {
    }

    public interface Vertical {
    }

    public static class HorizontalOrVertical implements Horizontal, Vertical {
        public final String name;

        public HorizontalOrVertical(String name) { this.name = name; }

        @Override public String toString() { return name; }
    }
}
