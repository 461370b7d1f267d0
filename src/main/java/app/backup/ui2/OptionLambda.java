package app.backup.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import sync.transfer.ThemeTokens;

public final class OptionLambda implements l2.e_2 {
    public final boolean enabled;
    public final boolean checked;
    public final kotlin.jvm.functions.Function0 onAction;

    public final kotlin.jvm.functions.Function1 onSelect;
    /**
     * flags is forwarded as the first content argument of OptionsSection and is not a change mask.
     */
    public final int flags;
    public final kotlin.jvm.functions.Function0 onToggle;
    
    public final int changedFlags;

    public OptionLambda(
            int flags,
            kotlin.jvm.functions.Function1 onSelect,
            boolean checked,
            kotlin.jvm.functions.Function0 onToggle,
            boolean enabled,
            kotlin.jvm.functions.Function0 onAction,
            int changedFlags) {
        this.flags = flags;
        this.onSelect = onSelect;
        this.checked = checked;
        this.onToggle = onToggle;
        this.enabled = enabled;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        ((Integer) changedFlags).intValue();
        // Only the changedFlags field has bit 0 forced on before being passed.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ThemeTokens.OptionsSection(
                this.flags,
                this.onSelect,
                this.checked,
                this.onToggle,
                this.enabled,
                this.onAction,
                (ComposerImpl) composer,
                changed);
        return kotlin.Unit.INSTANCE;
    }
}
