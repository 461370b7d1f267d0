/*
 * Supplies the bodies of three informational cards, chosen by kind. The progress card is a row
 * with a spinner and the message, then a full-width outlined button. The update-needed card is a
 * centered column with a title, the message and an optional button. The about card lists the app
 * and protocol versions with dividers, a footer line and a link button. text and action feed
 * whichever card is drawn, and brand colors are read through the brand colors composition local
 * inside short groups.
 */
package app.backup.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.jvm.internal.Intrinsics;
import co.quatero.droidvault.network.DroidVaultClient;
import common.UiKit;
import sync.transfer.ThemeTokens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import nodes.NodeConstructor;
import nodes.NodeSetter;
import nodes.UiNode;
import nodes.UiNodeSetters;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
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
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import A.HashHelper;

/**
 * Composable content of the progress, update-needed and about cards, chosen by {@link #kind}.
 * The update-needed card shows its button only when {@link #action} is set.
 */
public final class InfoContent implements Function3 {
    /**
     * 0 draws the progress card, 1 the update-needed card and any other value the about card. The
     * two-argument constructor always gives 0.
     */
    public final int kind;
    /**
     * The message for the progress and update-needed cards, and the version value for the about
     * card.
     */
    public final String text;
    /**
     * Click handler for the outlined button on the progress card, the update button on the
     * update-needed card (drawn only when non-null) and the link button on the about card.
     */
    public final Function0 action;

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        Modifier base = Modifier.Companion;
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$SectionCard");
                // Masking with 17 and getting 16 means no relevant input changed. If the composer
                // can also skip, the previous card is kept.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Alignment.Vertical centerVertically = Alignment.CenterVertically;
                    // A row that centers the spinner and the message vertically against each
                    // other.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, base);
                    UiNode.COMPANION.getClass();
                    NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, rowPolicy, UiNodeSetters.SET_MEASURE_POLICY);
                    Updater.set(composer, locals, UiNodeSetters.SET_LOCALS);
                    NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        HashHelper.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updater.set(composer, materialized, UiNodeSetters.SET_MODIFIER);
                    Modifier spinnerModifier = SizeKt.size(base, 22);
                    composer.startGroup(475746210);
                    CompositionLocal colorsKey = DiagnosticsTheme.brandColorsKey;
                    long accent = ((BrandColors) composer.consume(colorsKey)).green;
                    composer.end(false);
                    // A 22-unit spinner tinted with the green brand color, followed by a 14-unit
                    // gap before the message.
                    ProgressIndicatorKt.CircularProgressIndicator(2.5f, 0, 390, accent, 0L, composer, spinnerModifier);
                    float gap = 14;
                    SpacerKt.Spacer(composer, SizeKt.width(gap));
                    long textSize = UiKit.sp(14);
                    composer.startGroup(-1761069932);
                    long textColor = ((BrandColors) composer.consume(colorsKey)).ink;
                    composer.end(false);
                    TextKt.Text(this.text, null, textColor, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    // Closes the row node; the spacer and button below go into the card's column.
                    composer.end(true);
                    SpacerKt.Spacer(composer, SizeKt.height(base, gap));
                    FillElement fillWidth = SizeKt.FillWholeMaxWidth;
                    RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(10);
                    PaddingValues contentPadding = ButtonDefaults.ContentPadding;
                    composer.startGroup(-1949763478);
                    long danger = ((BrandColors) composer.consume(colorsKey)).red;
                    composer.end(false);
                    ButtonColors buttonColors = ButtonDefaults.outlinedButtonColors(danger, composer);
                    ComposableLambda buttonLabel = MainComposables.cancelOutlinedLabel;
                    // A full-width outlined button with 10-unit rounded corners and colors built
                    // from the red brand color. It runs action on click, with the shared cancel
                    // label as its content.
                    ButtonKt.OutlinedButton(this.action, fillWidth, false, shape, buttonColors, null, null, null, null, buttonLabel, composer, 805306416, 484);
                }
                return unit;
            }
            case 1: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier root = Modifier.Companion;
                    // Padding is applied after the full-width fill, so the content is inset by 20
                    // inside the whole width.
                    Modifier padded = PaddingKt.padding(SizeKt.FillWholeMaxWidth, 20);
                    Alignment.Horizontal centerHorizontally = Alignment.CenterHorizontally;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    UiNode.COMPANION.getClass();
                    NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY);
                    Updater.set(composer, locals, UiNodeSetters.SET_LOCALS);
                    NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        HashHelper.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updater.set(composer, materialized, UiNodeSetters.SET_MODIFIER);
                    long titleSize = UiKit.sp(18);
                    FontWeight fontWeightHolder = FontWeight.Bold;
                    composer.startGroup(2072919886);
                    CompositionLocal colorsKey = DiagnosticsTheme.brandColorsKey;
                    long highlight = ((BrandColors) composer.consume(colorsKey)).amber;
                    composer.end(false);
                    // The title gets 8 units of bottom padding only, in the amber brand color and
                    // bold weight.
                    TextKt.Text("⬆ Update needed", PaddingKt.padding$default(root, 0.0f, 0.0f, 0.0f, 8, 7), highlight, titleSize, null, fontWeightHolder, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199734, 0, 131024);
                    long bodySize = UiKit.sp(13);
                    composer.startGroup(1810996710);
                    long bodyColor = ((BrandColors) composer.consume(colorsKey)).amberDeep;
                    composer.end(false);
                    TextAlign centered = new TextAlign(3);
                    // The message uses the deeper amber color and the TextAlign built just above.
                    TextKt.Text(this.text, null, bodyColor, bodySize, null, null, null, 0L, null, centered, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130546);
                    // The conditional button sits in its own group, so the card's group layout
                    // stays the same whether or not action is set. A null action drops both the
                    // 12-unit spacer and the button, leaving only the title and message.
                    composer.startGroup(-834165852);
                    Function0 onAction = this.action;
                    if (onAction != null) {
                        SpacerKt.Spacer(composer, SizeKt.height(root, 12));
                        RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(10);
                        PaddingValues contentPadding = ButtonDefaults.ContentPadding;
                        composer.startGroup(-279256178);
                        long primary = ((BrandColors) composer.consume(colorsKey)).green;
                        composer.end(false);
                        // A green-filled button with 10-unit rounded corners that runs the action
                        // and shows the shared check-for-updates label.
                        ButtonKt.Button(onAction, null, false, shape, ButtonDefaults.buttonColors(primary, 0L, composer, 14), null, null, null, null, MainComposables.checkForUpdatesLabel, composer, 805306368, 486);
                    }
                    composer.end(false);
                    composer.end(true);
                }
                return unit;
            }
            default: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$SectionCard");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The first label row shows text as the app version value, followed by a
                    // 1-unit divider in the divider brand color.
                    ThemeTokens.label("App version", this.text, composer, 6);
                    composer.startGroup(1717538042);
                    CompositionLocal colorsKey = DiagnosticsTheme.brandColorsKey;
                    long dividerColor = ((BrandColors) composer.consume(colorsKey)).divider;
                    composer.end(false);
                    DividerKt.HorizontalDivider(null, 1.0f, dividerColor, composer, 48);
                    // The protocol version constant is turned into text with String.valueOf before
                    // being shown as the second label row.
                    ThemeTokens.label("Protocol version", String.valueOf(DroidVaultClient.PROTOCOL_VERSION), composer, 6);
                    composer.startGroup(1717538042);
                    long dividerColor2 = ((BrandColors) composer.consume(colorsKey)).divider;
                    composer.end(false);
                    DividerKt.HorizontalDivider(null, 1.0f, dividerColor2, composer, 48);
                    SpacerKt.Spacer(composer, SizeKt.height(base, 10));
                    long footerSize = UiKit.sp(13);
                    composer.startGroup(909369402);
                    long footerColor = ((BrandColors) composer.consume(colorsKey)).slate;
                    composer.end(false);
                    TextKt.Text("CloudKeep by Sample Works", null, footerColor, footerSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                    float none = 0;
                    // Zero padding on all four sides lets the link button's label line up with the
                    // text above it.
                    PaddingValues noPadding = new PaddingValues(none, none, none, none);
                    ComposableLambda linkLabel = SettingsComposables.websiteLabel;
                    // A text button that runs action on click, with the shared website label as
                    // its content.
                    ButtonKt.TextButton(this.action, null, false, null, null, null, null, noPadding, null, linkLabel, composer, 817889280, 382);
                }
                return unit;
            }
        }
    }

    /**
     * General constructor: text, action and kind are stored exactly as given.
     */
    public InfoContent(String text, Function0 action, int kind) {
        this.kind = kind;
        this.text = text;
        this.action = action;
    }

    /**
     * Shortcut for the progress card; kind is always 0.
     */
    public InfoContent(Function0 action, String text) {
        this.kind = 0;
        this.action = action;
        this.text = text;
    }
}
