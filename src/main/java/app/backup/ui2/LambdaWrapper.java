/*
 * Wraps one of four composables, picked by variant, each taking first and second plus the composer
 * and a mask: OptionRow, CategoryRow, BackupInfoSection, or UpdateCard for any other value. The
 * constructor takes the mask and variant ahead of the two values, unlike the other wrappers here,
 * and each call gets the mask with bit 0 set, passed through updateChangedFlags.
 */
package app.backup.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import app.data.BackupInfoState;
import app.data.CategorySummary;
import sync.transfer.ThemeTokens;
import app.download.UpdateInfo;
import app.update.ui.WarningBanner;
import app.ui.helpers.AppHelpers;

public final class LambdaWrapper implements kotlin.jvm.functions.Function2 {
    public final int flags;
    public final int variant;

    /**
     * Typed only at invoke, as OptionItem, LabeledAction, BackupInfoState or UpdateInfo by
     * variant, so a mismatch throws ClassCastException when composed, not when built.
     */
    public final Object first;
    /**
     * A Function1 for variants 0 and 2, a CategorySummary for variant 1 and a Function0 otherwise.
     */
    public final Object second;

    public LambdaWrapper(int flags, int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).intValue();
        // changedFlags was unboxed above for every variant, so null or a non-Integer throws before
        // any call is made.
        switch (this.variant) {
            case 0:
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AppHelpers.OptionRow((OptionItem) this.first, (kotlin.jvm.functions.Function1) this.second, (ComposerImpl) composer, changed);
                return kotlin.Unit.INSTANCE;
            case 1:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BackupScreenKt.CategoryRow((LabeledAction) this.first, (CategorySummary) this.second, (ComposerImpl) composer, changed2);
                return kotlin.Unit.INSTANCE;
            case 2:
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ThemeTokens.BackupInfoSection((BackupInfoState) this.first, (kotlin.jvm.functions.Function1) this.second, (ComposerImpl) composer, changed3);
                return kotlin.Unit.INSTANCE;
            default:
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                WarningBanner.UpdateCard((UpdateInfo) this.first, (kotlin.jvm.functions.Function0) this.second, (ComposerImpl) composer, changed4);
                return kotlin.Unit.INSTANCE;
        }
    }
}
