// Stand-in for androidx.compose.foundation.layout.RowScopeInstance (weight) under the name the decompiled code uses; r.f0_2
// is the one scope object, this name is its supertype.
package layouts;

public interface RowScopeHelper {
    RowScopeHelper INSTANCE = r.f0_2.a;

    app.flow.ComposeModifiers weight(V.o_2 modifier, float weight, boolean fill);
}
