// Stand-in for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow under the name the decompiled code calls.
package z2;

public final class B_2 {
    private B_2() {}
    public static L_2 b(Object value) { return new L_2(value); }
}
