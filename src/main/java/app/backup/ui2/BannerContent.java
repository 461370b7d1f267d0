/*
 * Composes the body of a Card as one of two banners, chosen by variant. Variant 0 shows a fixed
 * prompt about keeping scheduled backups running, with content as its String body. Any other
 * variant shows an update notice whose title is built from an UpdateInfo's versionName. Both
 * branches lay out a padded column of text above a full-width, end-aligned row of two buttons: the
 * filled Button runs onClick and the green TextButton runs onConfirm. Colours come from the
 * BrandColors composition local read through DiagnosticsTheme.brandColorsKey. Nodes are emitted by
 * hand, so each branch must open and close its column and row in strict nesting order.
 */
package app.backup.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.FillElement;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;
import sync.transfer.ThemeTokens;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import app.download.UpdateInfo;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import A.HashHelper;

/**
 * Implements Function3 so the Card can call it with its ColumnScope receiver, the Composer and the
 * changed flags; both branches return Unit.
 */
public final class BannerContent implements Function3 {
    /**
     * Picks the branch in invoke: 0 for the scheduled-backup prompt, any other value for the
     * update notice.
     */
    public final int variant;
    /**
     * A String when variant is 0 and an UpdateInfo otherwise; the cast in invoke throws
     * ClassCastException on a mismatch.
     */
    public final Object content;
    /**
     * Action of the filled button, which comes first in the button row.
     */
    public final Function0 onClick;
    /**
     * Action of the green TextButton, which comes last in the row.
     */
    public final Function0 onConfirm;

    /**
     * Takes variant as the last argument, although it is the first field.
     */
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
        Modifier modifier = Modifier.Companion;
        switch (this.variant) {
            case 0:
                {
                    // Every argument arrives as Object and is cast to the type the Compose caller
                    // passes; any other type fails here with ClassCastException.
                    ColumnScope sectionCardScope = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(sectionCardScope, "$this$Card");
                    // Masks bits 0 and 4 of changed (0x11 is 17), and skips only when the result
                    // is exactly 16 and the composer allows skipping. For changed = 16 it may
                    // skip; for 17 or 0 the masked value is 17 or 0, so the banner is composed
                    // again.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Pads the whole banner by 16 horizontally and 14 vertically.
                        Modifier padded = PaddingKt.padding(modifier, 16, 14);
                        // The policy, key hash, locals and materialized modifier are all captured
                        // before the node is started, then written into it by the setters below.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        UiNode.Companion.getClass();
                        NodeFactory constructor = NodeSetters.constructor;
                        // Each startReusableNode here is closed by an end(true) at the end of
                        // the branch. The row opened later nests inside this column, so the closes
                        // must stay in reverse order.
                        composer.startReusableNode();
                        // While inserting, a fresh node is built from the factory. On
                        // recomposition the node already in this slot is reused, and Updater.set
                        // writes only the properties whose values changed.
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
                            HashHelper.setCompositeKeyHash(keyHash, composer, keyHash, hashSetter);
                        }
                        NodeSetter modifierSetter = NodeSetters.modifierSetter;
                        Updater.set(composer, materialized, modifierSetter);
                        // The long from colorFor goes into Text's font-size position.
                        long titleSize = ThemeTokens.colorFor(15);
                        FontWeight titleWeight = FontWeight.SemiBold;
                        // The colour lookup sits in its own replaceable group. Every start must be
                        // matched by end(false) on the same path, or the slot table goes out
                        // of step.
                        composer.startReplaceableGroup(1810996710);
                        CompositionLocal colorsKey = DiagnosticsTheme.brandColorsKey;
                        // amberDeep colours both the title and the body in this variant.
                        long titleColor = ((BrandColors) composer.consume(colorsKey)).amberDeep;
                        composer.end(false);
                        // The trailing ints are Compose flag masks that match which Text arguments
                        // are given here, so changing the arguments means changing them too.
                        TextKt.Text("Keep scheduled backups running", null, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                        float smallGap = 4;
                        SpacerKt.Spacer(composer, SizeKt.height(modifier, smallGap));
                        long bodySize = ThemeTokens.colorFor(13);
                        composer.startReplaceableGroup(1810996710);
                        long bodyColor = ((BrandColors) composer.consume(colorsKey)).amberDeep;
                        composer.end(false);
                        // The body is content cast to String, in the same colour as the title but
                        // smaller and not bold.
                        TextKt.Text((String) content, null, bodyColor, bodySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        // Puts 10 of vertical space between the text and the buttons.
                        SpacerKt.Spacer(composer, SizeKt.height(modifier, 10));
                        FillElement fillWidth = SizeKt.FillWholeMaxWidth;
                        // End arrangement packs both buttons against the right edge of the
                        // full-width row, centred vertically.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.End, Alignment.CenterVertically, composer, 54);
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
                        // Uses the same check as the column, against the row's own key hash.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            HashHelper.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, hashSetter);
                        }
                        Updater.set(composer, rowMaterialized, modifierSetter);
                        ComposableLambda dismissLabel = DialogComposables.notNowLabel;
                        // This filled button keeps the default shape and colours; its label lambda
                        // comes from DialogComposables.notNowLabel.
                        ButtonKt.Button(this.onClick, null, false, null, null, null, null, null, null, dismissLabel, composer, 805306368, 510);
                        // This spacer has no size of its own, so horizontal padding of smallGap on
                        // each side gives an 8-wide gap between the buttons.
                        SpacerKt.Spacer(composer, PaddingKt.padding$default(modifier, smallGap, 0.0F, 2));
                        RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(8);
                        PaddingValues defaultColors = ButtonDefaults.ContentPadding;
                        composer.startReplaceableGroup(-279256178);
                        // The confirm button's green is read under its own group key, separate
                        // from the amber lookups above.
                        long primaryColor = ((BrandColors) composer.consume(colorsKey)).green;
                        composer.end(false);
                        // Brand green becomes the container colour, and the other button colours
                        // keep Material defaults.
                        ButtonColors buttonStyle = ButtonDefaults.buttonColors(primaryColor, 0L, composer, 14);
                        ComposableLambda confirmLabel = DialogComposables.openSettingLabel;
                        // This TextButton, with 8-radius rounded corners and green colours, runs
                        // onConfirm; its label comes from DialogComposables.openSettingLabel.
                        ButtonKt.TextButton(this.onConfirm, null, false, shape, buttonStyle, null, null, null, null, confirmLabel, composer, 805306368, 486);
                        // The first end(true) closes the row, and the second closes the column
                        // opened at the top of the branch.
                        composer.end(true);
                        composer.end(true);
                    }
                    return unit;
                }
            default:
                {
                    // Uses the same casts, receiver check and skip rule as branch 0; only the
                    // padding, the texts and the labels differ.
                    ColumnScope sectionCardScope = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(sectionCardScope, "$this$Card");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Pads all four sides by 16, unlike the 16 by 14 of branch 0.
                        Modifier padded = PaddingKt.padding(modifier, 16);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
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
                        // Example: a versionName of 2.4.1 gives "Update available: DroidVault
                        // 2.4.1". String.concat throws NullPointerException if versionName is
                        // null.
                        String title = "Update available: DroidVault ".concat(((UpdateInfo) content).versionName);
                        long titleSize = ThemeTokens.colorFor(14);
                        FontWeight titleWeight = FontWeight.SemiBold;
                        composer.startReplaceableGroup(285455034);
                        CompositionLocal colorsKey = DiagnosticsTheme.brandColorsKey;
                        // greenDeep colours the title in this variant, which has no body text.
                        long titleColor = ((BrandColors) composer.consume(colorsKey)).greenDeep;
                        composer.end(false);
                        TextKt.Text(title, null, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                        // gap (8) is reused for the spacer above the row, the spacer between the
                        // buttons and the corner radius.
                        float gap = 8;
                        SpacerKt.Spacer(composer, SizeKt.height(modifier, gap));
                        Arrangement.Horizontal rowArrangement = Arrangement.End;
                        FillElement fillWidth = SizeKt.FillWholeMaxWidth;
                        // The buttons are packed at the end of the row and aligned to its top.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, Alignment.Top, composer, 6);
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
                            HashHelper.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, hashSetter);
                        }
                        Updater.set(composer, rowMaterialized, modifierSetter);
                        ComposableLambda dismissLabel = ToastComposables.laterLabel;
                        // Runs onClick from the filled button labelled by
                        // ToastComposables.laterLabel.
                        ButtonKt.Button(this.onClick, null, false, null, null, null, null, null, null, dismissLabel, composer, 805306368, 510);
                        // An explicit 8-wide spacer separates the two buttons here, where branch 0
                        // uses padding.
                        SpacerKt.Spacer(composer, SizeKt.width(gap));
                        RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(gap);
                        PaddingValues defaultColors = ButtonDefaults.ContentPadding;
                        composer.startReplaceableGroup(-279256178);
                        long primaryColor = ((BrandColors) composer.consume(colorsKey)).green;
                        composer.end(false);
                        ButtonColors buttonStyle = ButtonDefaults.buttonColors(primaryColor, 0L, composer, 14);
                        ComposableLambda updateLabel = ToastComposables.updateLabel;
                        // Runs onConfirm from the green button labelled by
                        // ToastComposables.updateLabel.
                        ButtonKt.TextButton(this.onConfirm, null, false, shape, buttonStyle, null, null, null, null, updateLabel, composer, 805306368, 486);
                        // Closes the row and then the column, matching the two startReusableNode
                        // calls in this branch.
                        composer.end(true);
                        composer.end(true);
                    }
                    return unit;
                }
        }
    }
}
