// Stand-in for androidx.compose.runtime.ScopeUpdateScope under the name the decompiled code uses.
// endRestartGroup() returns null here (the stand-in recomposes the whole content), so no block is ever stored.
package compose;

public final class RecomposeScope {
    public Object updateBlock;
}
