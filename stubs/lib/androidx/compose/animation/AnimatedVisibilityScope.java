// Stand-in for androidx.compose.animation.AnimatedVisibilityScope, the content receiver of AnimatedVisibility;
// androidx.compose.foundation.layout.RowScopeInstance holds the behaviour.
package androidx.compose.animation;

public interface AnimatedVisibilityScope {
}
