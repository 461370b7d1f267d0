// Stand-in for androidx.compose.runtime.Composer; ComposerImpl holds the behaviour.
package androidx.compose.runtime;

/**
 * An abstract class in this stub, whereas Compose declares Composer as an interface.
 */
public abstract class Composer {
    /** Composer.Companion.Empty: the value of a slot not yet remembered. */
    public static final Object Empty = new Object() {
        @Override public String toString() { return "Empty"; }
    };

    /** getInserting (always false). */
    public boolean inserting;
    /** currentCompositeKeyHash. */
    public int compoundKeyHash;

    public abstract boolean getSkipping();
    public abstract void skipToGroupEnd();
    public abstract Composer startRestartGroup(int key);
    public abstract ScopeUpdateScope endRestartGroup();
    public abstract void startGroup(int key);
    public abstract void startReplaceableGroup(int key);
    public abstract void end(boolean isNode);
    public abstract void startReusableNode();
    public abstract void startNode();
    public abstract void createNode(Object factory);
    public abstract void useNode();
    public abstract Object rememberedValue();
    public abstract void updateRememberedValue(Object value);
    public abstract boolean changed(Object value);
    public abstract boolean changed(boolean value);
    public abstract boolean changedInstance(Object value);
    public abstract Object consume(CompositionLocal local);
    public abstract CompositionLocalMap currentCompositionLocalMap();
}
