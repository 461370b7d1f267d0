/*
 * Composes the contents of a ModalBottomSheet in one of two forms: a confirmation before backing
 * up to a PC, or an editor for the backup time and days. Each branch builds a padded, full-width
 * column of texts and ends with a row of two weighted buttons. Cancel runs onAction, and the
 * confirm button is tinted with the accent colour. The pairing form passes holder straight to its
 * confirm button. The schedule form instead remembers a ScheduleActions built from holder, the
 * TimePickerState and the day-set state. In the schedule form the selected-day set decides both
 * whether the empty-selection message appears and whether Save is enabled.
 */
package app.backup.ui2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import actions.ScheduleActions;
import androidx.compose.foundation.layout.FillElement;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import co.quatero.droidvault.network.PairingMessages;
import co.quatero.droidvault.network.PairingTarget;
import app.data.StoredPairing;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import insets.SystemInsets;
import java.util.Set;
import layout.Insets;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;
import sync.transfer.ThemeTokens;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Renders one of two bottom sheets chosen by variant. Variant 0 is the pairing confirmation. There
 * target must be a PairingTarget, state a StoredPairing or null, and holder a Function0.
 * Every other variant is the schedule editor. There target must be a TimePickerState, state a
 * MutableState of a day Set, and holder a Function1. onAction is the Cancel button in both.
 * Mismatched types throw ClassCastException while composing.
 */
public final class BottomSheetContent implements Function3 {
    public final int variant;
    public final Object target;
    public final Object state;
    public final Function0 onAction;
    /**
     * Typed as kotlin.Function so this one field can hold either the Function0 or the Function1
     * that each branch casts it to.
     */
    public final kotlin.Function holder;

    /**
     * Argument order differs from field order: variant comes last.
     */
    public BottomSheetContent(Object target, Object state, Function0 onAction, kotlin.Function holder, int variant) {
        this.variant = variant;
        this.target = target;
        this.state = state;
        this.onAction = onAction;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Reads the fields into locals once, then composes the branch chosen by variant; both
        // branches return Unit.
        kotlin.Function holder = this.holder;
        // RowScopeInstance supplies the weight modifier for the buttons, because the rows are
        // emitted by hand without a RowScope lambda.
        RowScopeInstance weightScope = RowScopeInstance.INSTANCE;
        Object state = this.state;
        Object target = this.target;
        Modifier modifier = Modifier.Companion;
        switch (this.variant) {
            case 0:
                {
                    ColumnScope sectionCardScope = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(sectionCardScope, "$this$ModalBottomSheet");
                    // Skips only when changed masked with 0x11 equals 16 and the composer can
                    // skip. For example, changed = 16 may skip, but 17 always composes.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        FillElement fillWidth = SizeKt.FillWholeMaxWidth;
                        // Fills the width and applies the navigation-bar insets through
                        // SystemInsets.
                        Modifier insetModifier = SystemInsets.windowPadding(fillWidth, SystemInsets.navigationBars(composer));
                        float sideGap = 20;
                        // Built inside out: 20 of horizontal padding on insetModifier, then
                        // applyInsets with Insets(3, 4), then 16 of bottom padding only.
                        Modifier sheetModifier = PaddingKt.padding$default(SystemInsets.applyInsets(PaddingKt.padding$default(insetModifier, sideGap, 0.0F, 2), new Insets(3, 4)), 0.0F, 0.0F, 0.0F, 16, 7);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, sheetModifier);
                        UiNode.Companion.getClass();
                        NodeFactory constructor = NodeSetters.constructor;
                        // This column node is closed by the last end(true); the button row
                        // nested inside it closes just before.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter measurePolicySetter = NodeSetters.measurePolicySetter;
                        Updater.set(composer, columnPolicy, measurePolicySetter);
                        NodeSetter localsSetter = NodeSetters.localsSetter;
                        Updater.set(composer, localMap, localsSetter);
                        NodeSetter hashSetter = NodeSetters.hashSetter;
                        // Store the key hash only when it is new or has changed
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            A.HashHelper.setCompositeKeyHash(keyHash, composer, keyHash, hashSetter);
                        }
                        NodeSetter modifierSetter = NodeSetters.modifierSetter;
                        Updater.set(composer, materialized, modifierSetter);
                        long titleSize = ThemeTokens.colorFor(18);
                        FontWeight titleWeight = FontWeight.Bold;
                        // The title is bold, sized by colorFor(18) and drawn in the primary text
                        // colour.
                        TextKt.Text("Back up to this PC?", null, ThemeTokens.primaryTextColor(composer), titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                        SpacerKt.Spacer(composer, SizeKt.height(modifier, 14));
                        PairingMessages messages = PairingMessages.INSTANCE;
                        PairingTarget pairingTarget = (PairingTarget) target;
                        // The host goes through PairingMessages.displayHost before it is shown
                        // after the "PC address: " prefix.
                        String addressLine = "PC address: " + messages.displayHost(pairingTarget.getHost());
                        long addressSize = ThemeTokens.colorFor(14);
                        TextKt.Text(addressLine, null, ThemeTokens.primaryTextColor(composer), addressSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        SpacerKt.Spacer(composer, SizeKt.height(modifier, 6));
                        // String concatenation would show the word null if getSecurityCode
                        // returned null.
                        String codeLine = "Security code: " + pairingTarget.getSecurityCode();
                        long codeSize = ThemeTokens.colorFor(16);
                        FontWeight codeWeight = FontWeight.SemiBold;
                        FontFamily codeFamily = FontFamily.Monospace;
                        // Monospace and semibold at size 16, so the code stands apart from the
                        // address line above it.
                        TextKt.Text(codeLine, null, ThemeTokens.primaryTextColor(composer), codeSize, null, codeWeight, codeFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130962);
                        // buttonGap (12) is used twice: for the vertical gap here and for the
                        // horizontal gap between the buttons.
                        float buttonGap = 12;
                        SpacerKt.Spacer(composer, SizeKt.height(modifier, buttonGap));
                        long hintSize = ThemeTokens.colorFor(13);
                        TextKt.Text("Check that this security code matches the one on your PC's Connect a phone page. If it doesn't, tap Cancel.", null, ThemeTokens.secondaryColor(composer), hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                        // The optional warning sits inside a replaceable group whose end lies
                        // outside the if. That keeps the group balanced whether or not the warning
                        // is shown.
                        composer.startReplaceableGroup(1782204423);
                        StoredPairing storedPairing = (StoredPairing) state;
                        // With no stored pairing (null), neither the 8 spacer nor the warning is
                        // composed.
                        if (storedPairing != null) {
                            SpacerKt.Spacer(composer, SizeKt.height(modifier, 8));
                            // Names the currently stored PC through displayName; the line is drawn
                            // in the error colour.
                            String replaceLine = A.HashHelper.concat("This replaces ", storedPairing.displayName(), " as your backup PC after the first backup succeeds.");
                            long replaceSize = ThemeTokens.colorFor(13);
                            TextKt.Text(replaceLine, null, ThemeTokens.errorColor(composer), replaceSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        }
                        composer.end(false);
                        // sideGap (20) doubles as the vertical space above the buttons.
                        SpacerKt.Spacer(composer, SizeKt.height(modifier, sideGap));
                        // Start arrangement with weighted children, so the weights share out the
                        // width left after the 12 spacer.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0);
                        int rowKeyHash = composer.compoundKeyHash;
                        CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, rowPolicy, measurePolicySetter);
                        Updater.set(composer, rowLocalMap, localsSetter);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            A.HashHelper.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, hashSetter);
                        }
                        Updater.set(composer, rowMaterialized, modifierSetter);
                        // Example: in a 272-wide row the spacer takes 12, and the remaining 260
                        // splits 1 : 1.6, giving Cancel 100 and confirm 160. With fill set to
                        // true, each button takes its whole share.
                        Modifier cancelModifier = weightScope.weight(modifier, 1.0F, true);
                        ComposableLambda cancelLabel = ErrorComposables.cancelTextLabel;
                        // Cancel runs onAction and is labelled by
                        // ErrorComposables.cancelTextLabel.
                        ButtonKt.Button(this.onAction, cancelModifier, false, null, null, null, null, null, null, cancelLabel, composer, 805306368, 508);
                        SpacerKt.Spacer(composer, SizeKt.width(buttonGap));
                        Modifier confirmModifier = weightScope.weight(modifier, 1.6F, true);
                        RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(10);
                        PaddingValues defaultColors = ButtonDefaults.ContentPadding;
                        // The accent colour becomes the container colour, and the other colours
                        // stay at Material defaults.
                        ButtonColors buttonStyle = ButtonDefaults.buttonColors(ThemeTokens.accentColor(composer), 0L, composer, 14);
                        ComposableLambda confirmLabel = ErrorComposables.backUpToPcLabel;
                        // In this variant holder is cast to Function0 and used directly as
                        // the confirm action.
                        ButtonKt.TextButton((Function0) holder, confirmModifier, false, shape, buttonStyle, null, null, null, null, confirmLabel, composer, 805306368, 484);
                        // Closes the row and then the column, in reverse order of opening.
                        composer.end(true);
                        composer.end(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Uses the same argument casts, receiver check and skip rule as the pairing
                    // branch.
                    ColumnScope sectionCardScope = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(sectionCardScope, "$this$ModalBottomSheet");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        FillElement fillWidth = SizeKt.FillWholeMaxWidth;
                        Modifier insetModifier = SystemInsets.windowPadding(fillWidth, SystemInsets.navigationBars(composer));
                        float sideGap = 20;
                        // Same modifier chain as the pairing branch, split into named steps.
                        Modifier sidePadded = SystemInsets.applyInsets(PaddingKt.padding$default(insetModifier, sideGap, 0.0F, 2), new Insets(3, 4));
                        // sectionGap (16) is both the bottom padding of the sheet and the gap
                        // below the hint.
                        float sectionGap = 16;
                        Modifier sheetModifier = PaddingKt.padding$default(sidePadded, 0.0F, 0.0F, 0.0F, sectionGap, 7);
                        Arrangement.Vertical topArrangement = Arrangement.Top;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Start, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, sheetModifier);
                        UiNode.Companion.getClass();
                        NodeFactory constructor = NodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter measurePolicySetter = NodeSetters.measurePolicySetter;
                        Updater.set(composer, columnPolicy, measurePolicySetter);
                        NodeSetter localsSetter = NodeSetters.localsSetter;
                        Updater.set(composer, localMap, localsSetter);
                        NodeSetter hashSetter = NodeSetters.hashSetter;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            A.HashHelper.setCompositeKeyHash(keyHash, composer, keyHash, hashSetter);
                        }
                        NodeSetter modifierSetter = NodeSetters.modifierSetter;
                        Updater.set(composer, materialized, modifierSetter);
                        long titleSize = ThemeTokens.colorFor(18);
                        FontWeight titleWeight = FontWeight.Bold;
                        TextKt.Text("Schedule backups", null, ThemeTokens.primaryTextColor(composer), titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                        SpacerKt.Spacer(composer, SizeKt.height(modifier, 4));
                        long hintSize = ThemeTokens.colorFor(13);
                        TextKt.Text("Pick a time and days. The backup starts once your phone is on Wi-Fi or another unmetered network and the battery isn't low, so it may start later than the time you set.", null, ThemeTokens.secondaryColor(composer), hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                        SpacerKt.Spacer(composer, SizeKt.height(modifier, sectionGap));
                        // A nested column that fills the width and centres its only child, the
                        // TimePicker, horizontally.
                        MeasurePolicy pickerPolicy = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.CenterHorizontally, composer, 48);
                        int pickerKeyHash = composer.compoundKeyHash;
                        CompositionLocalMap pickerLocalMap = composer.currentCompositionLocalMap();
                        Modifier pickerMaterialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, pickerPolicy, measurePolicySetter);
                        Updater.set(composer, pickerLocalMap, localsSetter);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), pickerKeyHash)) {
                            A.HashHelper.setCompositeKeyHash(pickerKeyHash, composer, pickerKeyHash, hashSetter);
                        }
                        Updater.set(composer, pickerMaterialized, modifierSetter);
                        TimePickerState timePickerState = (TimePickerState) target;
                        // The picker reads and updates timePickerState, and that same object is
                        // later handed to the save action.
                        TimePickerKt.TimePicker(timePickerState, null, null, 0, composer, 0);
                        // Closes only the picker column; the outer column stays open for the days
                        // section and the buttons.
                        composer.end(true);
                        float smallGap = 8;
                        SpacerKt.Spacer(composer, SizeKt.height(modifier, smallGap));
                        long daysSize = ThemeTokens.colorFor(13);
                        FontWeight daysWeight = FontWeight.SemiBold;
                        TextKt.Text("Days", null, ThemeTokens.secondaryColor(composer), daysSize, null, daysWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                        SpacerKt.Spacer(composer, SizeKt.height(modifier, smallGap));
                        State selectedDays;
                        // The day chips come from BackupScreenContent variant 3, which is given
                        // the same day-set state and wrapped by rememberComposableLambda under key
                        // 413224263. The inline cast also stores the state in selectedDays for the
                        // checks below. spacedBy puts 8 between the chips.
                        FlowLayoutKt.FlowRow(null, Arrangement.spacedBy(smallGap), null, 0, 0, null, ComposableLambdaKt.rememberComposableLambda(413224263, new BackupScreenContent(3, selectedDays = (MutableState) state), composer), composer, 1572912);
                        composer.startReplaceableGroup(-5559545);
                        // Reading the state's value during composition means any change to the set
                        // recomposes this check. An empty set shows the message, and selecting any
                        // day removes it.
                        if (((Set) selectedDays.getValue()).isEmpty()) {
                            SpacerKt.Spacer(composer, SizeKt.height(modifier, 6));
                            long errorSize = ThemeTokens.colorFor(12);
                            TextKt.Text("Pick at least one day.", null, ThemeTokens.errorColor(composer), errorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                        }
                        composer.end(false);
                        SpacerKt.Spacer(composer, SizeKt.height(modifier, sideGap));
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0);
                        int rowKeyHash = composer.compoundKeyHash;
                        CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, rowPolicy, measurePolicySetter);
                        Updater.set(composer, rowLocalMap, localsSetter);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            A.HashHelper.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, hashSetter);
                        }
                        Updater.set(composer, rowMaterialized, modifierSetter);
                        Modifier cancelModifier = weightScope.weight(modifier, 1.0F, true);
                        ComposableLambda cancelLabel = ListComposables.secondCancelTextLabel;
                        ButtonKt.Button(this.onAction, cancelModifier, false, null, null, null, null, null, null, cancelLabel, composer, 805306368, 508);
                        SpacerKt.Spacer(composer, SizeKt.width(12));
                        // The same empty check decides whether Save is enabled, so an empty
                        // selection both shows the message and disables the button.
                        boolean hasDays = !((Set) selectedDays.getValue()).isEmpty();
                        // With equal weights, Cancel and Save split the width left after the 12
                        // spacer evenly.
                        Modifier saveModifier = weightScope.weight(modifier, 1.0F, true);
                        RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(10);
                        PaddingValues defaultColors = ButtonDefaults.ContentPadding;
                        ButtonColors buttonStyle = ButtonDefaults.buttonColors(ThemeTokens.accentColor(composer), 0L, composer, 14);
                        composer.startReplaceableGroup(585413800);
                        // In this branch holder must be a Function1; a Function0 here throws
                        // ClassCastException.
                        Function1 onSave = (Function1) holder;
                        // Re-create the save action only when its inputs change
                        boolean invalid = composer.changed(onSave) | composer.changedInstance(timePickerState);
                        Object remembered = composer.rememberedValue();
                        // Composer.Empty means nothing was remembered yet, as on first
                        // composition. selectedDays is not compared, so the remembered action
                        // keeps the holder it was built with.
                        if (invalid || remembered == Composer.Empty) {
                            remembered = new ScheduleActions(onSave, timePickerState, selectedDays, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 saveCallback = (Function0) remembered;
                        composer.end(false);
                        // Save runs the remembered action, is enabled only when hasDays is true,
                        // and is labelled by ListComposables.saveLabel.
                        ButtonKt.TextButton(saveCallback, saveModifier, hasDays, shape, buttonStyle, null, null, null, null, ListComposables.saveLabel, composer, 805306368, 480);
                        // Closes the button row and then the outer column.
                        composer.end(true);
                        composer.end(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
