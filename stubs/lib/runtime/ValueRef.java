// Stand-in for kotlin.jvm.internal.Ref.IntRef under the name the code calls (same real class as m2.s_2, which it extends).
package runtime;

public class ValueRef extends m2.s_2 {
    public int element;
}
