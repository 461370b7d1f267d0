/*
 * Wraps one of three composables that take only a change mask and the composer: variant 0 calls
 * SectionDivider, 1 calls Footer, and any other value calls EmptyState. Each gets the saved flags
 * with bit 0 set, passed through updateChangedFlags, and here the mask comes before the composer,
 * the reverse of the other wrappers. The incoming changedFlags is only checked for null.
 */
package app.backup.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import sync.transfer.ThemeTokens;
import app.ui.helpers.AppHelpers;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public final int flags;
    public final int variant;

    public ContentLambda(int flags, int variant) {
        this.variant = variant;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.variant) {
            case 0:
                changedFlags.getClass();
                AppHelpers.SectionDivider(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), (ComposerImpl) composer);
                return kotlin.Unit.INSTANCE;
            case 1:
                changedFlags.getClass();
                BackupScreenKt.Footer(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), (ComposerImpl) composer);
                return kotlin.Unit.INSTANCE;
            default:
                changedFlags.getClass();
                ThemeTokens.EmptyState(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), (ComposerImpl) composer);
                return kotlin.Unit.INSTANCE;
        }
    }
}
