// Stand-in for androidx.compose.runtime.Composer under the name the decompiled code uses; J.p_2 holds the behaviour.
package compose;

public abstract class Composer {
    /** getInserting (always false). */
    public boolean inserting;
    /** currentCompositeKeyHash. */
    public int compositeKeyHash;

    public abstract boolean getSkipping();
    public abstract void skipToGroupEnd();
    public abstract Composer startRestartGroup(int key);
    public abstract RecomposeScope endRestartGroup();
    public abstract void startGroup(int key);
    public abstract void endGroup(boolean isNode);
    public abstract void startReusableNode();
    public abstract void createNode(Object factory);
    public abstract void useNode();
    public abstract Object rememberedValue();
    public abstract void updateRememberedValue(Object value);
    public abstract boolean changed(Object value);
    public abstract boolean changed(boolean value);
    public abstract boolean changedInstance(Object value);
    public abstract Object consume(LocalKey local);
    public abstract CompositionLocalMap currentCompositionLocalMap();
}
