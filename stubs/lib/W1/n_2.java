// Stand-in for kotlin.Unit under the name the decompiled code uses (own singleton: locals are declared with this type);
// base.VoidResult and core.UnitValue, its other names, are its supertypes.
package W1;

public final class n_2 implements base.VoidResult, core.UnitValue {
    public static final n_2 a = new n_2();
    private n_2() {}
    @Override public String toString() { return kotlin.Unit.INSTANCE.toString(); }
}
