// Stand-in for kotlin.Unit under the name the decompiled code uses.
package W1;

public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
    private Unit() {}
}
