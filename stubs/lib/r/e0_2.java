// Stand-in for the RowScope content receiver under the name the decompiled code uses; r.f0_2 holds the behaviour.
package r;

public interface e0_2 {
}
