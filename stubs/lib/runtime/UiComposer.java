// Stand-in for androidx.compose.runtime.Composer under the name the decompiled code uses; J.p_2 holds the behaviour.
package runtime;

public abstract class UiComposer extends compose.Composer {
    public abstract boolean isSkipping();
    public abstract boolean skipping();
    public abstract void startReplaceableGroup(int key);
    @Override public abstract LocalMap currentCompositionLocalMap();
}
