// Stand-in for androidx.compose.foundation.layout.RowScope, the content receiver of a Row; RowScopeInstance holds the behaviour.
package androidx.compose.foundation.layout;

public interface RowScope {
}
