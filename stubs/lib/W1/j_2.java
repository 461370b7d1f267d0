// Stand-in for kotlin.Result.Failure (the boxed failure of runCatching) under the name the decompiled code tests with instanceof.
package W1;

public final class j_2 implements java.io.Serializable {
    public final Throwable a;

    public j_2(Throwable exception) { a = exception; }
    @Override public boolean equals(Object other) { return other instanceof j_2 && java.util.Objects.equals(a, ((j_2) other).a); }
    @Override public int hashCode() { return a.hashCode(); }
    @Override public String toString() { return "Failure(" + a + ')'; }
}
