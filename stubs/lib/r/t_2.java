// Stand-in for the ColumnScope content receiver under the name the decompiled code uses; r.f0_2 holds the behaviour.
package r;

public interface t_2 {
}
