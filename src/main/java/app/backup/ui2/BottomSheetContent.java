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
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import co.quatero.droidvault.network.PairingMessages;
import co.quatero.droidvault.network.PairingTarget;

import app.data.StoredPairing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

import insets.SystemInsets;

import java.util.Collection;
import java.util.Set;

import layout.Arrangements;
import layout.ColorGroup;
import layout.ColumnPolicy;
import layout.Insets;
import layout.RowColumnHelper;
import layout.RowColumnPolicy;
import layout.RowColumnPolicyFactory;
import layout.SectionCardScope;
import layout.SpacerComposable;
import layout.SpacingValue;
import layout.SurfaceComposable;
import layout.VerticalArrangement;
import layout.WeightScope;

import material.AppButton;
import material.AppText;
import material.BorderDefaults;
import material.StrokeStyle;
import material.TimePickerHelper;
import material.TimePickerModel;

import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;

import shape.ShapeFactory;
import shape.ShapeRounding;

import text.FontFamilies;
import text.FontFamilyRef;
import text.FontWeightHolder;

import sync.transfer.ThemeTokens;

import ui.AlignmentKeys;
import app.flow.ComposeModifiers;
import ui.ModifierHelper;
import ui.UiModifier;

/**
 * Renders one of two bottom sheets chosen by variant. Variant 0 is the pairing confirmation. There
 * target must be a PairingTarget, state a StoredPairing or null, and holder a Function0.
 * Every other variant is the schedule editor. There target must be a TimePickerModel, state a
 * MutableState of a day Set, and holder a Function1. onAction is the Cancel button in both.
 * Mismatched types throw ClassCastException while composing.
 */
public final class BottomSheetContent implements Function3 {
    public final int variant;
    public final Object target;
    public final Object state;
    public final Function0 onAction;
    public final kotlin.Function holder;

    public BottomSheetContent(Object target, Object state, Function0 onAction, kotlin.Function holder, int variant) {
        this.variant = variant;
        this.target = target;
        this.state = state;
        this.onAction = onAction;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        kotlin.Function holder = this.holder;
        WeightScope weightScope = WeightScope.INSTANCE;
        Object state = this.state;
        Object target = this.target;
        ComposeModifiers composeModifiers = ComposeModifiers.empty;
        switch (this.variant) {
            case 0:
                {
                    SectionCardScope sectionCardScope = (SectionCardScope) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    // The sheet scope must be non-null; the check throws before any node is
                    // created.
                    Intrinsics.checkNotNullParameter(sectionCardScope, "$this$ModalBottomSheet");
                    // Skip only when the change bits report no change and the composer permits
                    // skipping; otherwise the sheet is emitted in full.
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        FillElement fillWidth = c_2.a;
                        // Navigation-bar insets are applied first so the sheet's own padding
                        // stacks on top of them and the buttons stay clear of the system bar.
                        UiModifier insetModifier = SystemInsets.windowPadding(fillWidth, SystemInsets.navigationBars(composer));
                        // sideGap 20 is also the vertical space above the button row.
                        float sideGap = 20;
                        UiModifier sheetModifier = b_2.j(ModifierHelper.applyInsets(b_2.i(insetModifier, sideGap, 0.0F, 2), new Insets(3, 4)), 0.0F, 0.0F, 0.0F, 16, 7);
                        ColumnPolicy columnPolicy = RowColumnHelper.columnPolicy(Arrangements.top, AlignmentKeys.start, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        UiModifier materialized = ModifierHelper.materialize(composer, sheetModifier);
                        UiNode.Companion.getClass();
                        NodeFactory constructor = NodeSetters.constructor;
                        // This column node is closed by the last endGroup(true); the button row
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
                            A.k_2.o(keyHash, composer, keyHash, hashSetter);
                        }
                        NodeSetter modifierSetter = NodeSetters.modifierSetter;
                        Updater.set(composer, materialized, modifierSetter);
                        long titleSize = ThemeTokens.colorFor(18);
                        FontWeightHolder titleWeight = FontWeightHolder.bold;
                        AppText.text("Back up to this PC?", null, ThemeTokens.primaryTextColor(composer), titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                        SpacerComposable.invoke(composer, c_2.b(composeModifiers, 14));
                        PairingMessages messages = PairingMessages.INSTANCE;
                        PairingTarget pairingTarget = (PairingTarget) target;
                        // The host goes through displayHost before display rather than being shown
                        // raw.
                        String addressLine = "PC address: " + messages.displayHost(pairingTarget.getHost());
                        long addressSize = ThemeTokens.colorFor(14);
                        AppText.text(addressLine, null, ThemeTokens.primaryTextColor(composer), addressSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        SpacerComposable.invoke(composer, c_2.b(composeModifiers, 6));
                        // The code is set in a monospace family so each character lines up when
                        // compared by eye with the code on the PC.
                        String codeLine = "Security code: " + pairingTarget.getSecurityCode();
                        long codeSize = ThemeTokens.colorFor(16);
                        FontWeightHolder codeWeight = FontWeightHolder.semiBold;
                        FontFamilyRef codeFamily = FontFamilies.monospace;
                        AppText.text(codeLine, null, ThemeTokens.primaryTextColor(composer), codeSize, null, codeWeight, codeFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130962);
                        float buttonGap = 12;
                        SpacerComposable.invoke(composer, c_2.b(composeModifiers, buttonGap));
                        long hintSize = ThemeTokens.colorFor(13);
                        AppText.text("Check that this security code matches the one on your PC's Connect a phone page. If it doesn't, tap Cancel.", null, ThemeTokens.secondaryColor(composer), hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                        // The optional warning sits inside a replaceable group whose endGroup lies
                        // outside the if. That keeps the group balanced whether or not the warning
                        // is shown.
                        composer.startReplaceableGroup(1782204423);
                        StoredPairing storedPairing = (StoredPairing) state;
                        // A null state means there is no earlier pairing, so no replacement
                        // warning appears.
                        if (storedPairing != null) {
                            SpacerComposable.invoke(composer, c_2.b(composeModifiers, 8));
                            String replaceLine = A.k_2.h("This replaces ", storedPairing.displayName(), " as your backup PC after the first backup succeeds.");
                            long replaceSize = ThemeTokens.colorFor(13);
                            AppText.text(replaceLine, null, ThemeTokens.errorColor(composer), replaceSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        }
                        composer.end(false);
                        SpacerComposable.invoke(composer, c_2.b(composeModifiers, sideGap));
                        RowColumnPolicy rowPolicy = RowColumnPolicyFactory.rowPolicy(Arrangements.start, AlignmentKeys.top, composer, 0);
                        int rowKeyHash = composer.compoundKeyHash;
                        CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                        UiModifier rowMaterialized = ModifierHelper.materialize(composer, fillWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, rowPolicy, measurePolicySetter);
                        Updater.set(composer, rowLocalMap, localsSetter);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            A.k_2.o(rowKeyHash, composer, rowKeyHash, hashSetter);
                        }
                        Updater.set(composer, rowMaterialized, modifierSetter);
                        // Weights 1.0 and 1.6 split the row space left after the 12 spacer. Cancel
                        // gets 1/2.6, about 38%, and confirm 1.6/2.6, about 62%.
                        UiModifier cancelModifier = weightScope.weight(composeModifiers, 1.0F, true);
                        ComposableLambda cancelLabel = ErrorComposables.cancelTextLabel;
                        AppButton.button(this.onAction, cancelModifier, false, null, null, null, null, null, null, cancelLabel, composer, 805306368, 508);
                        SpacerComposable.invoke(composer, c_2.j(buttonGap));
                        UiModifier confirmModifier = weightScope.weight(composeModifiers, 1.6F, true);
                        ShapeRounding shape = ShapeFactory.rounded(10);
                        ColorGroup defaultColors = BorderDefaults.colors;
                        StrokeStyle buttonStyle = BorderDefaults.borderStroke(ThemeTokens.accentColor(composer), 0L, composer, 14);
                        ComposableLambda confirmLabel = ErrorComposables.backUpToPcLabel;
                        // In this variant holder is cast to Function0 and used directly as
                        // the confirm action.
                        AppButton.textButton((Function0) holder, confirmModifier, false, shape, buttonStyle, null, null, null, null, confirmLabel, composer, 805306368, 484);
                        composer.end(true);
                        composer.end(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    SectionCardScope sectionCardScope = (SectionCardScope) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(sectionCardScope, "$this$ModalBottomSheet");
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        FillElement fillWidth = c_2.a;
                        UiModifier insetModifier = SystemInsets.windowPadding(fillWidth, SystemInsets.navigationBars(composer));
                        float sideGap = 20;
                        UiModifier sidePadded = ModifierHelper.applyInsets(b_2.i(insetModifier, sideGap, 0.0F, 2), new Insets(3, 4));
                        // sectionGap 16 is both the sheet's bottom padding and the space between
                        // the hint and the picker.
                        float sectionGap = 16;
                        UiModifier sheetModifier = b_2.j(sidePadded, 0.0F, 0.0F, 0.0F, sectionGap, 7);
                        VerticalArrangement topArrangement = Arrangements.top;
                        ColumnPolicy columnPolicy = RowColumnHelper.columnPolicy(topArrangement, AlignmentKeys.start, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        UiModifier materialized = ModifierHelper.materialize(composer, sheetModifier);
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
                            A.k_2.o(keyHash, composer, keyHash, hashSetter);
                        }
                        NodeSetter modifierSetter = NodeSetters.modifierSetter;
                        Updater.set(composer, materialized, modifierSetter);
                        long titleSize = ThemeTokens.colorFor(18);
                        FontWeightHolder titleWeight = FontWeightHolder.bold;
                        AppText.text("Schedule backups", null, ThemeTokens.primaryTextColor(composer), titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                        SpacerComposable.invoke(composer, c_2.b(composeModifiers, 4));
                        long hintSize = ThemeTokens.colorFor(13);
                        AppText.text("Pick a time and days. The backup starts once your phone is on Wi-Fi or another unmetered network and the battery isn't low, so it may start later than the time you set.", null, ThemeTokens.secondaryColor(composer), hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                        SpacerComposable.invoke(composer, c_2.b(composeModifiers, sectionGap));
                        // A nested column centres the time picker horizontally while the rest of
                        // the sheet stays start-aligned.
                        ColumnPolicy pickerPolicy = RowColumnHelper.columnPolicy(topArrangement, AlignmentKeys.centerHorizontally, composer, 48);
                        int pickerKeyHash = composer.compoundKeyHash;
                        CompositionLocalMap pickerLocalMap = composer.currentCompositionLocalMap();
                        UiModifier pickerMaterialized = ModifierHelper.materialize(composer, fillWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, pickerPolicy, measurePolicySetter);
                        Updater.set(composer, pickerLocalMap, localsSetter);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), pickerKeyHash)) {
                            A.k_2.o(pickerKeyHash, composer, pickerKeyHash, hashSetter);
                        }
                        Updater.set(composer, pickerMaterialized, modifierSetter);
                        TimePickerModel timePickerState = (TimePickerModel) target;
                        TimePickerHelper.TimePicker(timePickerState, null, null, 0, composer, 0);
                        // Closes only the picker column, so the days label and chips return to the
                        // outer column.
                        composer.end(true);
                        float smallGap = 8;
                        SpacerComposable.invoke(composer, c_2.b(composeModifiers, smallGap));
                        long daysSize = ThemeTokens.colorFor(13);
                        FontWeightHolder daysWeight = FontWeightHolder.semiBold;
                        AppText.text("Days", null, ThemeTokens.secondaryColor(composer), daysSize, null, daysWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                        SpacerComposable.invoke(composer, c_2.b(composeModifiers, smallGap));
                        State selectedDays;
                        // The same holder feeds the day chips, the empty check and the save
                        // action, so all three see one selection.
                        SurfaceComposable.invoke(null, new SpacingValue(smallGap), null, 0, 0, null, ComposableLambdaKt.rememberComposableLambda(413224263, new BackupScreenContent(3, selectedDays = (MutableState) state), composer), composer, 1572912);
                        // The error group closes after the if, so it stays balanced whether or not
                        // the error is shown.
                        composer.startReplaceableGroup(-5559545);
                        // An empty day set shows the error line.
                        if (((Set) selectedDays.getValue()).isEmpty()) {
                            SpacerComposable.invoke(composer, c_2.b(composeModifiers, 6));
                            long errorSize = ThemeTokens.colorFor(12);
                            AppText.text("Pick at least one day.", null, ThemeTokens.errorColor(composer), errorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                        }
                        composer.end(false);
                        SpacerComposable.invoke(composer, c_2.b(composeModifiers, sideGap));
                        RowColumnPolicy rowPolicy = RowColumnPolicyFactory.rowPolicy(Arrangements.start, AlignmentKeys.top, composer, 0);
                        int rowKeyHash = composer.compoundKeyHash;
                        CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                        UiModifier rowMaterialized = ModifierHelper.materialize(composer, fillWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, rowPolicy, measurePolicySetter);
                        Updater.set(composer, rowLocalMap, localsSetter);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            A.k_2.o(rowKeyHash, composer, rowKeyHash, hashSetter);
                        }
                        Updater.set(composer, rowMaterialized, modifierSetter);
                        UiModifier cancelModifier = weightScope.weight(composeModifiers, 1.0F, true);
                        ComposableLambda cancelLabel = ListComposables.secondCancelTextLabel;
                        AppButton.button(this.onAction, cancelModifier, false, null, null, null, null, null, null, cancelLabel, composer, 805306368, 508);
                        SpacerComposable.invoke(composer, c_2.j(12));
                        // Save receives hasDays, so an empty selection shows on the button as well
                        // as through the error text.
                        boolean hasDays = !((Collection) (Set) selectedDays.getValue()).isEmpty();
                        UiModifier saveModifier = weightScope.weight(composeModifiers, 1.0F, true);
                        ShapeRounding shape = ShapeFactory.rounded(10);
                        ColorGroup defaultColors = BorderDefaults.colors;
                        StrokeStyle buttonStyle = BorderDefaults.borderStroke(ThemeTokens.accentColor(composer), 0L, composer, 14);
                        composer.startReplaceableGroup(585413800);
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
                        // The remembered callback, not a fresh instance, is handed to Save, so the
                        // button keeps the same action across recompositions until its inputs
                        // change.
                        AppButton.textButton(saveCallback, saveModifier, hasDays, shape, buttonStyle, null, null, null, null, ListComposables.saveLabel, composer, 805306368, 480);
                        // Closes the button row, then the outer column, in reverse order of
                        // opening.
                        composer.end(true);
                        composer.end(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
