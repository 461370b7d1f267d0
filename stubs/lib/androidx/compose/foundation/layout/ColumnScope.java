// Stand-in for androidx.compose.foundation.layout.ColumnScope, the content receiver of a Column; RowScopeInstance holds the behaviour.
package androidx.compose.foundation.layout;

public interface ColumnScope {
}
