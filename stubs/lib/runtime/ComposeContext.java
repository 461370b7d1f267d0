// Stand-in for androidx.compose.runtime.Composer under the name the decompiled code uses; J.p_2 holds the behaviour.
package runtime;

public abstract class ComposeContext extends UiComposer {
    /** currentCompositeKeyHash. */
    public int compoundKey;

    public abstract void skipGroup();
    public abstract void startNode();
    public abstract void end(boolean isNode);
    public abstract LocalMap localMap();
}
