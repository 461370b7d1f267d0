// Stand-in for androidx.compose.foundation.layout.RowScopeInstance (INSTANCE, weight). The one scope object that every content
// lambda receives: the other receivers (RowScope, ColumnScope, FlowRowScope, AnimatedVisibilityScope) are its supertypes.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class RowScopeInstance implements RowScope, ColumnScope, FlowRowScope, androidx.compose.animation.AnimatedVisibilityScope {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    private RowScopeInstance() {}

    /**
     * Compose throws for a weight at or below zero; here any weight passes.
     */
    public Modifier weight(Modifier modifier, float weight, boolean fill) { return Modifier.same(modifier); }
}
