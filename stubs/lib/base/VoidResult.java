// Stand-in for kotlin.Unit under the name the decompiled code uses (own singleton: locals are declared with this type).
package base;

public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();
    private VoidResult() {}
    @Override public String toString() { return kotlin.Unit.INSTANCE.toString(); }
}
