// Stand-in for kotlin.Unit under the name the decompiled code uses (own singleton: locals are declared with this type).
package W1;

public final class n_2 {
    public static final n_2 a = new n_2();
    private n_2() {}
    @Override public String toString() { return kotlin.Unit.INSTANCE.toString(); }
}
