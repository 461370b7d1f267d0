package app.backup.ui2;

/**
 * Immutable set of eighteen colour values held as longs. Every field is final and is set only by
 * the constructor.
 */
public final class BrandColors {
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
     * Parameter order is the field order. All eighteen are longs, so swapping two arguments still
     * compiles and silently yields wrong colours.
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

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // The class is final, so instanceof cannot admit a subclass carrying extra state.
        if (!(obj instanceof BrandColors)) return false;
        BrandColors colors = (BrandColors) obj;
        return c0.u_2.c(this.green, colors.green)
                && c0.u_2.c(this.greenAccent, colors.greenAccent)
                && c0.u_2.c(this.greenDeep, colors.greenDeep)
                && c0.u_2.c(this.greenSoft, colors.greenSoft)
                && c0.u_2.c(this.greenIndicator, colors.greenIndicator)
                && c0.u_2.c(this.ink, colors.ink)
                && c0.u_2.c(this.slate, colors.slate)
                && c0.u_2.c(this.slateLight, colors.slateLight)
                && c0.u_2.c(this.page, colors.page)
                && c0.u_2.c(this.card, colors.card)
                && c0.u_2.c(this.divider, colors.divider)
                && c0.u_2.c(this.track, colors.track)
                && c0.u_2.c(this.amber, colors.amber)
                && c0.u_2.c(this.amberDeep, colors.amberDeep)
                && c0.u_2.c(this.amberSoft, colors.amberSoft)
                && c0.u_2.c(this.red, colors.red)
                && c0.u_2.c(this.redSoft, colors.redSoft)
                && c0.u_2.c(this.connectingOrange, colors.connectingOrange);
    }

    @Override
    public final int hashCode() {
        int result = c0.u_2.h;
        // Folds the fields in declaration order with multiplier 31, starting from green. For green
        // = 5L, Long.hashCode gives 5, so the seed is 155. Reordering the terms changes every
        // hash.
        result = A.HashHelper.hashLong(A.HashHelper.hashLong(A.HashHelper.hashLong(A.HashHelper.hashLong(A.HashHelper.hashLong(A.HashHelper.hashLong(A.HashHelper.hashLong(A.HashHelper.hashLong(A.HashHelper.hashLong(A.HashHelper.hashLong(A.HashHelper.hashLong(A.HashHelper.hashLong(A.HashHelper.hashLong(A.HashHelper.hashLong(A.HashHelper.hashLong(A.HashHelper.hashLong(Long.hashCode(this.green) * 31, 31, this.greenAccent), 31, this.greenDeep), 31, this.greenSoft), 31, this.greenIndicator), 31, this.ink), 31, this.slate), 31, this.slateLight), 31, this.page), 31, this.card), 31, this.divider), 31, this.track), 31, this.amber), 31, this.amberDeep), 31, this.amberSoft), 31, this.red), 31, this.redSoft);
        // connectingOrange is added last, without a further multiply by 31.
        return Long.hashCode(this.connectingOrange) + result;
    }

    @Override
    public final String toString() {
        // Lists the fields in constructor order, each formatted by c0.u_2.i.
        return "BrandColors(green=" + c0.u_2.i(this.green)
                + ", greenAccent=" + c0.u_2.i(this.greenAccent)
                + ", greenDeep=" + c0.u_2.i(this.greenDeep)
                + ", greenSoft=" + c0.u_2.i(this.greenSoft)
                + ", greenIndicator=" + c0.u_2.i(this.greenIndicator)
                + ", ink=" + c0.u_2.i(this.ink)
                + ", slate=" + c0.u_2.i(this.slate)
                + ", slateLight=" + c0.u_2.i(this.slateLight)
                + ", page=" + c0.u_2.i(this.page)
                + ", card=" + c0.u_2.i(this.card)
                + ", divider=" + c0.u_2.i(this.divider)
                + ", track=" + c0.u_2.i(this.track)
                + ", amber=" + c0.u_2.i(this.amber)
                + ", amberDeep=" + c0.u_2.i(this.amberDeep)
                + ", amberSoft=" + c0.u_2.i(this.amberSoft)
                + ", red=" + c0.u_2.i(this.red)
                + ", redSoft=" + c0.u_2.i(this.redSoft)
                + ", connectingOrange=" + c0.u_2.i(this.connectingOrange) + ")";
    }
}
