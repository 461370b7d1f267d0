// Stand-in for the R8-merged lambda class that holds LazyListScope.items(List)'s per-index lambdas (kind 18: the index's content
// type, null as items() gives it when none is named) under the name the decompiled code uses.
package A0;

public final class j_2 implements l2.c_2 {
    public final int kind;
    public final Object list;

    public j_2(int kind, Object list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object i(Object index) { return null; }
}
