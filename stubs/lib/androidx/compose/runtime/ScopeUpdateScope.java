// Stand-in for androidx.compose.runtime.ScopeUpdateScope.
// endRestartGroup() returns null here (the stand-in recomposes the whole content), so no block is ever stored.
package androidx.compose.runtime;

public final class ScopeUpdateScope {
    public Object updateBlock;
}
