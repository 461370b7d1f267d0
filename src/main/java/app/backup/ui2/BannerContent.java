package app.backup.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import layout.Arrangements;
import layout.ColorGroup;
import layout.ColumnPolicy;
import layout.HorizontalArrangement;
import layout.RowColumnHelper;
import layout.RowColumnPolicy;
import layout.RowColumnPolicyFactory;
import layout.SectionCardScope;
import layout.SpacerComposable;

import material.AppButton;
import material.AppText;
import material.BorderDefaults;
import material.StrokeStyle;

import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;

import shape.ShapeFactory;
import shape.ShapeRounding;

import text.FontWeightHolder;

import sync.transfer.ThemeTokens;

import ui.AlignmentKeys;
import app.flow.ComposeModifiers;
import ui.ModifierHelper;
import ui.UiModifier;

import app.download.UpdateInfo;

/**
 * Renders one of two card bodies chosen by variant. Variant 0 expects content to be a String and
 * shows it under a fixed title. Any other variant expects an UpdateInfo. A content of the wrong
 * type throws ClassCastException during composition. onClick drives the plain left button and
 * onConfirm the outlined right one.
 */
public final class BannerContent implements Function3 {
    public final int variant;
    public final Object content;
    public final Function0 onClick;
    public final Function0 onConfirm;

    public BannerContent(Object content, Function0 onClick, Function0 onConfirm, int variant) {
        this.variant = variant;
        this.content = content;
        this.onClick = onClick;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object content = this.content;
        ComposeModifiers composeModifiers = ComposeModifiers.empty;
        // Only 0 selects the backup card; every other value, including negatives, falls through to
        // the update card.
        switch (this.variant) {
            case 0:
                {
                    SectionCardScope sectionCardScope = (SectionCardScope) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    // The card scope must be non-null; otherwise this throws before anything is
                    // emitted.
                    Intrinsics.checkNotNullParameter(sectionCardScope, "$this$Card");
                    // Skip only when the change bits report nothing new and the composer allows
                    // skipping; otherwise the whole column below is emitted again.
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiModifier padded = b_2.h(composeModifiers, 16, 14);
                        ColumnPolicy columnPolicy = RowColumnHelper.columnPolicy(Arrangements.top, AlignmentKeys.start, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        UiModifier materialized = ModifierHelper.materialize(composer, padded);
                        UiNode.Companion.getClass();
                        NodeFactory constructor = NodeSetters.constructor;
                        // Each startReusableNode here is closed by an endGroup(true) at the end of
                        // the branch. The row opened later nests inside this column, so the closes
                        // must stay in reverse order.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter measurePolicySetter = NodeSetters.measurePolicySetter;
                        // The setters must run after createNode or useNode so they target the node
                        // just entered, and before any child is emitted.
                        Updater.set(composer, columnPolicy, measurePolicySetter);
                        NodeSetter localsSetter = NodeSetters.localsSetter;
                        Updater.set(composer, localMap, localsSetter);
                        NodeSetter hashSetter = NodeSetters.hashSetter;
                        // Store the key hash only when it is new or has changed
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            HashHelper.setCompositeKeyHash(keyHash, composer, keyHash, hashSetter);
                        }
                        NodeSetter modifierSetter = NodeSetters.modifierSetter;
                        Updater.set(composer, materialized, modifierSetter);
                        long titleSize = ThemeTokens.colorFor(15);
                        FontWeightHolder titleWeight = FontWeightHolder.semiBold;
                        // The colour lookup sits in its own replaceable group. Every start must be
                        // matched by endGroup(false) on the same path, or the slot table goes out
                        // of step.
                        composer.startReplaceableGroup(1810996710);
                        CompositionLocal colorsKey = BrandTheme.brandColorsKey;
                        long titleColor = ((BrandColors) composer.consume(colorsKey)).amberDeep;
                        composer.end(false);
                        AppText.text("Keep scheduled backups running", null, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                        // The same 4 is reused as the horizontal gap between the two buttons
                        // further down, so changing it moves both.
                        float smallGap = 4;
                        SpacerComposable.invoke(composer, c_2.b(composeModifiers, smallGap));
                        long bodySize = ThemeTokens.colorFor(13);
                        composer.startReplaceableGroup(1810996710);
                        long bodyColor = ((BrandColors) composer.consume(colorsKey)).amberDeep;
                        composer.end(false);
                        // Body text comes straight from content; variant 0 relies on it being a
                        // String.
                        AppText.text((String) content, null, bodyColor, bodySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        SpacerComposable.invoke(composer, c_2.b(composeModifiers, 10));
                        FillElement fillWidth = c_2.a;
                        // Arrangement end with centred vertical alignment keeps both buttons
                        // right-aligned on one line.
                        RowColumnPolicy rowPolicy = RowColumnPolicyFactory.rowPolicy(Arrangements.end, AlignmentKeys.centerVertically, composer, 54);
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
                            HashHelper.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, hashSetter);
                        }
                        Updater.set(composer, rowMaterialized, modifierSetter);
                        ComposableLambda dismissLabel = DialogComposables.notNowLabel;
                        // The dismiss action is bound to onClick and is emitted first, so it sits
                        // left of the outlined button.
                        AppButton.button(this.onClick, null, false, null, null, null, null, null, null, dismissLabel, composer, 805306368, 510);
                        SpacerComposable.invoke(composer, b_2.i(composeModifiers, smallGap, 0.0F, 2));
                        ShapeRounding shape = ShapeFactory.rounded(8);
                        ColorGroup defaultColors = BorderDefaults.colors;
                        composer.startReplaceableGroup(-279256178);
                        long primaryColor = ((BrandColors) composer.consume(colorsKey)).green;
                        composer.end(false);
                        StrokeStyle buttonStyle = BorderDefaults.borderStroke(primaryColor, 0L, composer, 14);
                        ComposableLambda confirmLabel = DialogComposables.openSettingLabel;
                        AppButton.textButton(this.onConfirm, null, false, shape, buttonStyle, null, null, null, null, confirmLabel, composer, 805306368, 486);
                        // Closes the button row first and then the outer column, mirroring the two
                        // startReusableNode calls.
                        composer.end(true);
                        composer.end(true);
                    }
                    return unit;
                }
            default:
                {
                    SectionCardScope sectionCardScope = (SectionCardScope) scope;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(sectionCardScope, "$this$Card");
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiModifier padded = b_2.g(composeModifiers, 16);
                        ColumnPolicy columnPolicy = RowColumnHelper.columnPolicy(Arrangements.top, AlignmentKeys.start, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        UiModifier materialized = ModifierHelper.materialize(composer, padded);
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
                            HashHelper.setCompositeKeyHash(keyHash, composer, keyHash, hashSetter);
                        }
                        NodeSetter modifierSetter = NodeSetters.modifierSetter;
                        Updater.set(composer, materialized, modifierSetter);
                        // The version name is appended to fixed text; String.concat throws
                        // NullPointerException if versionName is null.
                        String title = "Update available: DroidVault ".concat(((UpdateInfo) content).versionName);
                        long titleSize = ThemeTokens.colorFor(14);
                        FontWeightHolder titleWeight = FontWeightHolder.semiBold;
                        composer.startReplaceableGroup(285455034);
                        CompositionLocal colorsKey = BrandTheme.brandColorsKey;
                        long titleColor = ((BrandColors) composer.consume(colorsKey)).greenDeep;
                        composer.end(false);
                        AppText.text(title, null, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                        // 8 serves as the spacer under the title, the gap between buttons and the
                        // corner radius, so one change moves all three.
                        float gap = 8;
                        SpacerComposable.invoke(composer, c_2.b(composeModifiers, gap));
                        HorizontalArrangement rowArrangement = Arrangements.end;
                        FillElement fillWidth = c_2.a;
                        // Unlike the backup card, this row aligns its buttons to the top rather
                        // than centring them.
                        RowColumnPolicy rowPolicy = RowColumnPolicyFactory.rowPolicy(rowArrangement, AlignmentKeys.top, composer, 6);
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
                            HashHelper.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, hashSetter);
                        }
                        Updater.set(composer, rowMaterialized, modifierSetter);
                        ComposableLambda dismissLabel = ToastComposables.laterLabel;
                        AppButton.button(this.onClick, null, false, null, null, null, null, null, null, dismissLabel, composer, 805306368, 510);
                        SpacerComposable.invoke(composer, c_2.j(gap));
                        ShapeRounding shape = ShapeFactory.rounded(gap);
                        ColorGroup defaultColors = BorderDefaults.colors;
                        composer.startReplaceableGroup(-279256178);
                        long primaryColor = ((BrandColors) composer.consume(colorsKey)).green;
                        composer.end(false);
                        StrokeStyle buttonStyle = BorderDefaults.borderStroke(primaryColor, 0L, composer, 14);
                        ComposableLambda updateLabel = ToastComposables.updateLabel;
                        AppButton.textButton(this.onConfirm, null, false, shape, buttonStyle, null, null, null, null, updateLabel, composer, 805306368, 486);
                        // Row closed before column, matching the nesting opened above.
                        composer.end(true);
                        composer.end(true);
                    }
                    return unit;
                }
        }
    }
}
