package app.backup.ui;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.CardKt;

import G.A2_2;
import G.x0_2;

import app.backup.state.PairingScreenContent;
import app.backup.state.SessionStats;
import app.backup.state.StatBlock;
import app.backup.ui2.BackupScreenLambda;
import app.data.StoredPairing;

import co.quatero.droidvault.network.PairingTarget;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import functions.ActionCallback;
import functions.Parser;

import sync.transfer.ThemeTokens;

/** Texts and composables the backup screens share. */
public final class TransferUiUtils {
    private TransferUiUtils() {
    }

    /**
     * The Backup tab (tab 0). For now only the pairing card (PairingScreenContent kind 1): the
     * stored PC, the pairing code field (code, onCodeChange) and Connect (onConnect). The other
     * parameters are the confirmation sheet (pendingTarget, onConfirm, onCancelConfirm), the
     * backup's status (status, onStop, onDone) and the update card; see PairingScreenContent kind 0
     * for what each one is.
     */
    public static final void PairingContent(String code, Parser onCodeChange, Parser onConnect, ActionCallback onStop, StoredPairing pairing,
            PairingTarget pendingTarget, ActionCallback onConfirm, ActionCallback onCancelConfirm, boolean showPermissionHint,
            ActionCallback onPermissionHint, boolean partialMediaAccess, app.download.UpdateInfo update, ActionCallback onUpdateDetails,
            ActionCallback onUpdateDismiss, boolean updaterActive, ActionCallback onUpdateInstall, String status, ActionCallback onDone,
            ActionCallback onHelpClick, ActionCallback onFooterClick, runtime.UiComposer uiComposer, int changed, int defaults) {
        J.p_2 composer = (J.p_2) uiComposer;
        composer.Q(1820771290);
        ColumnKt.Column(null, R.f_2.b(-1390412447, (l2.f_2) (scope, c, ch) -> {
            J.p_2 columnComposer = (J.p_2) c;
            CardKt.Card(null, R.f_2.b(-80307003, new PairingScreenContent(pairing, null, (l2.c_2) onConnect, code, (l2.c_2) onCodeChange), columnComposer), columnComposer, 0);
            return W1.n_2.a;
        }, composer), composer, 0);
        composer.p(false);
    }

    /** A section card: a Card holding content in a Column (content gets the column's scope). */
    public static final void ContentBox(V.o_2 modifier, Object content, compose.Composer uiComposer, int changed, int defaults) {
        J.p_2 composer = (J.p_2) uiComposer;
        composer.Q(-1838417592);
        CardKt.Card(modifier, R.f_2.b(-372384744, (l2.f_2) (scope, c, ch) -> {
            ColumnKt.Column(null, content, (J.p_2) c, 0);
            return W1.n_2.a;
        }, composer), composer, 0);
        composer.p(false);
    }

    /** The paired PC's card: its name, its address, and "Forget this PC" (onForget). */
    public static final void PairedPcCard(StoredPairing pairing, l2.a_2 onForget, J.p_2 composer, int changed) {
        composer.Q(-612093305);
        ContentBox(null, R.f_2.b(-1106880338, (l2.f_2) (scope, c, ch) -> {
            J.p_2 column = (J.p_2) c;
            A2_2.b(pairing.displayName(), null, ThemeTokens.titleColor(column), ThemeTokens.fontSize(15), null, I0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, column, 0, 0, 131026);
            A2_2.b(pairing.hostAndPort(), null, ThemeTokens.subtitleColor(column), ThemeTokens.fontSize(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, column, 0, 0, 131058);
            x0_2.g(onForget, null, false, null, null, null, null, null, null, BackupScreenLambda.FORGET_PC_LABEL, column, 0, 508);
            return W1.n_2.a;
        }, composer), composer, 48, 1);
        composer.p(false);
    }

    /** A count with the locale's digit grouping, e.g. 12,345. */
    public static String formatCount(long count) {
        return String.format(Locale.getDefault(), "%,d", count);
    }

    /** What the PC holds after a run, per category, e.g. "12 messages · 3 contacts". */
    public static String describeStats(SessionStats stats) {
        List<String> parts = new ArrayList<>();
        part(parts, stats.messages, "messages");
        part(parts, stats.attachments, "attachments");
        part(parts, stats.contacts, "contacts");
        part(parts, stats.calls, "calls");
        part(parts, stats.calendar, "events");
        part(parts, stats.media, "photos & videos");
        part(parts, stats.files, "files");
        return parts.isEmpty() ? "No items" : String.join(" · ", parts);
    }

    private static void part(List<String> parts, StatBlock block, String label) {
        if (block.items > 0) parts.add(formatCount(block.items) + " " + label);
    }
}
