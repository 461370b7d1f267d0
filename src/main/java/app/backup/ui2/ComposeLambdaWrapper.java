/*
 * Adapts one of three composable calls to the two-argument Compose callback shape, picked by
 * variant: OptionRowWithContent, ScheduleEditor, or UpdateDialog for any other value. owner,
 * primary and secondary are stored untyped and cast only at invoke, so a wrong combination throws
 * ClassCastException when composed, not when built. Each call gets the saved flags with bit 0 set,
 * passed through updateChangedFlags, and receives the composer before that mask.
 */
package app.backup.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import app.data.BackupSchedule;
import app.backup.ui.TransferUiUtils;
import app.download.UpdateInfo;
import app.update.ui.WarningBanner;
import app.ui.helpers.AppHelpers;

public final class ComposeLambdaWrapper implements kotlin.jvm.functions.Function2 {
    /**
     * Change mask saved at construction; the changedFlags argument of invoke is never used as a
     * mask.
     */
    public final int flags;
    /**
     * An OptionItem for variant 0, a BackupSchedule for variant 1 and an UpdateInfo for any other
     * variant.
     */
    public final Object owner;
    /**
     * primary is a Function1 for variants 0 and 1 and a Function0 otherwise; secondary is a
     * ComposableLambdaImpl for variant 0 and a Function0 otherwise.
     */
    public final kotlin.Function primary;
    public final kotlin.Function secondary;

    public ComposeLambdaWrapper(Object owner, kotlin.Function primary, kotlin.Function secondary, int flags, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.primary = primary;
        this.secondary = secondary;
        this.flags = flags;
    }

    public final int variant;
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.variant) {
            case 0:
                // Variant 0 only checks changedFlags for null, while the others also require an Integer.
                changedFlags.getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.secondary;
                AppHelpers.OptionRowWithContent((OptionItem) this.owner, (kotlin.jvm.functions.Function1) this.primary, content, (ComposerImpl) composer, changed);
                return kotlin.Unit.INSTANCE;
            // From here on changedFlags must be an Integer: null or another type throws when
            // unboxed, and the value is then dropped.
            case 1:
                ((Integer) changedFlags).intValue();
                TransferUiUtils.ScheduleEditor((BackupSchedule) this.owner, (kotlin.jvm.functions.Function1) this.primary, (kotlin.jvm.functions.Function0) this.secondary, (ComposerImpl) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            default:
                ((Integer) changedFlags).intValue();
                WarningBanner.UpdateDialog((UpdateInfo) this.owner, (kotlin.jvm.functions.Function0) this.primary, (kotlin.jvm.functions.Function0) this.secondary, (ComposerImpl) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
