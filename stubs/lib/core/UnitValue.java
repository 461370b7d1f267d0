// Stand-in for kotlin.Unit under the name the decompiled code uses (own singleton: locals are declared with this type).
package core;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
    private UnitValue() {}
    @Override public String toString() { return kotlin.Unit.INSTANCE.toString(); }
}
