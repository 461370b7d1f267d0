// Stand-in for androidx.compose.foundation.layout.FlowRowScope, the content receiver of a FlowRow; RowScopeInstance holds the behaviour.
package androidx.compose.foundation.layout;

public interface FlowRowScope {
}
