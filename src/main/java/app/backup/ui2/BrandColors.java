/*
 * Immutable set of eighteen named colour slots, each kept as the packed long value of a Compose
 * Color, with equality, hashing and printing built field by field. SetupContent reads an instance
 * through DiagnosticsTheme.brandColorsKey and uses its ink, slateLight and divider slots for the
 * header's title, subtitle and divider line.
 */
package app.backup.ui2;

import androidx.compose.ui.graphics.Color;

public final class BrandColors {
    /**
     * Every field is final and is passed to Color.equals and Color.toString, so each one is read
     * as a Color's packed long rather than as a plain number.
     */
    public final long green;
    public final long greenAccent;
    public final long greenDeep;
    public final long greenSoft;
    public final long greenIndicator;
    public final long ink;
    public final long slate;
    public final long slateLight;
    public final long page;
    public final long card;
    public final long divider;
    public final long track;
    public final long amber;
    public final long amberDeep;
    public final long amberSoft;
    public final long red;
    public final long redSoft;
    public final long connectingOrange;

    /**
     * Stores the eighteen arguments unchanged, in the same order as the fields; no value is
     * checked, so any long is accepted.
     */
    public BrandColors(long green, long greenAccent, long greenDeep, long greenSoft, long greenIndicator, long ink,
            long slate, long slateLight, long page, long card, long divider, long track, long amber, long amberDeep,
            long amberSoft, long red, long redSoft, long connectingOrange) {
        this.green = green;
        this.greenAccent = greenAccent;
        this.greenDeep = greenDeep;
        this.greenSoft = greenSoft;
        this.greenIndicator = greenIndicator;
        this.ink = ink;
        this.slate = slate;
        this.slateLight = slateLight;
        this.page = page;
        this.card = card;
        this.divider = divider;
        this.track = track;
        this.amber = amber;
        this.amberDeep = amberDeep;
        this.amberSoft = amberSoft;
        this.red = red;
        this.redSoft = redSoft;
        this.connectingOrange = connectingOrange;
    }

    /**
     * Returns true for the same reference and false for null or any non-BrandColors object.
     * Otherwise it returns true only when all eighteen slots match under Color.equals, checked in
     * field order and stopping at the first mismatch. Because the class is final, instanceof here
     * admits exactly BrandColors.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BrandColors)) return false;
        BrandColors colors = (BrandColors) obj;
        return Color.equals(this.green, colors.green)
                && Color.equals(this.greenAccent, colors.greenAccent)
                && Color.equals(this.greenDeep, colors.greenDeep)
                && Color.equals(this.greenSoft, colors.greenSoft)
                && Color.equals(this.greenIndicator, colors.greenIndicator)
                && Color.equals(this.ink, colors.ink)
                && Color.equals(this.slate, colors.slate)
                && Color.equals(this.slateLight, colors.slateLight)
                && Color.equals(this.page, colors.page)
                && Color.equals(this.card, colors.card)
                && Color.equals(this.divider, colors.divider)
                && Color.equals(this.track, colors.track)
                && Color.equals(this.amber, colors.amber)
                && Color.equals(this.amberDeep, colors.amberDeep)
                && Color.equals(this.amberSoft, colors.amberSoft)
                && Color.equals(this.red, colors.red)
                && Color.equals(this.redSoft, colors.redSoft)
                && Color.equals(this.connectingOrange, colors.connectingOrange);
    }

    /**
     * Uses the same eighteen fields as equals, so equal instances give equal hashes.
     */
    @Override
    public final int hashCode() {
        int result;
        // Starts from Long.hashCode(green) times 31, then threads that value through sixteen
        // nested hashLong calls, innermost first. Each call is given 31 and the next field, from
        // greenAccent through redSoft.
        result = A.HashHelper.hashLong(A.HashHelper.hashLong(A.HashHelper.hashLong(A.HashHelper.hashLong(A.HashHelper.hashLong(A.HashHelper.hashLong(A.HashHelper.hashLong(A.HashHelper.hashLong(A.HashHelper.hashLong(A.HashHelper.hashLong(A.HashHelper.hashLong(A.HashHelper.hashLong(A.HashHelper.hashLong(A.HashHelper.hashLong(A.HashHelper.hashLong(A.HashHelper.hashLong(Long.hashCode(this.green) * 31, 31, this.greenAccent), 31, this.greenDeep), 31, this.greenSoft), 31, this.greenIndicator), 31, this.ink), 31, this.slate), 31, this.slateLight), 31, this.page), 31, this.card), 31, this.divider), 31, this.track), 31, this.amber), 31, this.amberDeep), 31, this.amberSoft), 31, this.red), 31, this.redSoft);
        // connectingOrange is added last with no further multiply, so two instances that differ
        // only there have hashes that differ by exactly the difference of their Long.hashCode
        // values. For example, 0 and 1 in that slot give Long.hashCode values 0 and 1, so the
        // hashes differ by 1.
        return Long.hashCode(this.connectingOrange) + result;
    }

    @Override
    public final String toString() {
        // Lists the fields in constructor order, each formatted by Color.toString.
        return "BrandColors(green=" + Color.toString(this.green)
                + ", greenAccent=" + Color.toString(this.greenAccent)
                + ", greenDeep=" + Color.toString(this.greenDeep)
                + ", greenSoft=" + Color.toString(this.greenSoft)
                + ", greenIndicator=" + Color.toString(this.greenIndicator)
                + ", ink=" + Color.toString(this.ink)
                + ", slate=" + Color.toString(this.slate)
                + ", slateLight=" + Color.toString(this.slateLight)
                + ", page=" + Color.toString(this.page)
                + ", card=" + Color.toString(this.card)
                + ", divider=" + Color.toString(this.divider)
                + ", track=" + Color.toString(this.track)
                + ", amber=" + Color.toString(this.amber)
                + ", amberDeep=" + Color.toString(this.amberDeep)
                + ", amberSoft=" + Color.toString(this.amberSoft)
                + ", red=" + Color.toString(this.red)
                + ", redSoft=" + Color.toString(this.redSoft)
                + ", connectingOrange=" + Color.toString(this.connectingOrange) + ")";
    }
}
