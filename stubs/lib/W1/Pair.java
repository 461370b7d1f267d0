// Stand-in for kotlin.Pair under the name the decompiled code uses (fields d = first, e = second; the real class is final with private fields).
package W1;

public final class Pair implements java.io.Serializable {
    public final Object d;
    public final Object e;

    public Pair(Object first, Object second) { d = first; e = second; }
    @Override public boolean equals(Object other) { return other instanceof Pair && java.util.Objects.equals(d, ((Pair) other).d) && java.util.Objects.equals(e, ((Pair) other).e); }
    @Override public int hashCode() { return java.util.Objects.hashCode(d) * 31 + java.util.Objects.hashCode(e); }
    @Override public String toString() { return "(" + d + ", " + e + ')'; }
}
