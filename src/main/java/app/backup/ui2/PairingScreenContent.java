/*
 * Composes one library category row: the icon, then a column with the name and a count line, then,
 * when a backup time exists, a relative time at the end. first must be a LabeledAction and second
 * a CategorySummary or null. Both are cast on every invoke. The row and column bodies are
 * remembered composable lambdas under fixed keys, so the composer keeps the same groups across
 * recompositions.
 */
package app.backup.ui2;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import android.text.format.DateUtils;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import app.backup.ui.TransferUiUtils;
import app.data.CategorySummary;
import sync.transfer.ThemeTokens;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.font.FontWeight;

/**
 * A section card's content, picked by kind. Kind 4 is the library's category row: the category's
 * icon, its name, how many items (with their unit) and bytes the PC holds, and when it was last
 * backed up; "Not backed up yet" when the manifest has no summary for it.
 */
public final class PairingScreenContent implements kotlin.jvm.functions.Function3 {
    public final Object first;
    public final int kind;
    public final Object second;

    public PairingScreenContent(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flags) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // A wrong type in first or second throws ClassCastException here, at composition time
        // rather than at construction.
        LabeledAction cat = (LabeledAction) this.first;
        // Casting null succeeds, so a missing summary arrives here as null and is handled below.
        CategorySummary summary = (CategorySummary) this.second;
        RowKt.Row(null, ComposableLambdaKt.rememberComposableLambda(-1370960539, (kotlin.jvm.functions.Function3) (rowScope, rowComposer, rowChanged) -> {
            ComposerImpl row = (ComposerImpl) rowComposer;
            // The content description is null, so accessibility services treat the icon as
            // decorative; the label text next to it carries the meaning.
            IconKt.Icon(cat.icon, null, null, ThemeTokens.contentColor(row), row, 48, 4);
            ColumnKt.Column(null, ComposableLambdaKt.rememberComposableLambda(1062271938, (kotlin.jvm.functions.Function3) (columnScope, columnComposer, columnChanged) -> {
                ComposerImpl column = (ComposerImpl) columnComposer;
                TextKt.Text(cat.label, null, ThemeTokens.titleColor(column), ThemeTokens.fontSize(15), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, column, 0, 0, 131026);
                String detail;
                // With no summary, the placeholder replaces the whole count line, and the time
                // text further down is skipped as well.
                if (summary == null) {
                    detail = "Not backed up yet";
                } else {
                    // The count and the unit are joined with a space. The byte size is added after
                    // " · " only when bytes is positive, so a category with zero bytes shows only
                    // its count and unit.
                    detail = TransferUiUtils.formatCount(summary.items) + " " + cat.unit;
                    if (summary.bytes > 0L) {
                        detail = detail + " · " + TransferUiUtils.formatBytes(summary.bytes);
                    }
                }
                TextKt.Text(detail, null, ThemeTokens.subtitleColor(column), ThemeTokens.fontSize(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, column, 0, 0, 131058);
                return kotlin.Unit.INSTANCE;
            }, row), row, 0);
            // Both checks are needed: a null summary or a backedUpAtMs of zero or less shows no
            // time text at all.
            if (summary != null && summary.backedUpAtMs > 0L) {
                // The clock is read only during composition, so the text does not advance by
                // itself; it changes only when the row recomposes.
                long now = System.currentTimeMillis();
                // Differences under one minute read "just now". A timestamp ahead of the clock
                // gives a negative difference and also lands here: backedUpAtMs = now + 600000
                // gives -600000 < 60000. Otherwise the relative span is at minute resolution, such
                // as five minutes earlier giving "5 minutes ago".
                String when = now - summary.backedUpAtMs < DateUtils.MINUTE_IN_MILLIS ? "just now"
                        : DateUtils.getRelativeTimeSpanString(summary.backedUpAtMs, now, DateUtils.MINUTE_IN_MILLIS).toString();
                TextKt.Text(when, null, ThemeTokens.subtitleColor(row), ThemeTokens.fontSize(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, row, 0, 0, 131058);
            }
            return kotlin.Unit.INSTANCE;
        }, composer), composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
