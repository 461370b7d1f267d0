/*
 * Draws the inner content of one button or card, picked by the integer variant fixed when the
 * object is built. invoke() casts its three arguments to a layout scope, the composer and a
 * Number, rejects a null scope, and then either skips the group or emits its text. Most variants
 * draw a single Text label. Variants 7 and 10 also open row and column nodes by hand through the
 * composer, and variant 7 builds an icon the first time it is drawn and caches it in the static
 * field G1.z_2.b. Colors come from the BrandColors object read through
 * DiagnosticsTheme.brandColorsKey.
 */
package app.backup.ui2;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ComposerImpl;
import android.os.Build;
import java.util.ListIterator;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * One class serves every button label and card body on this screen. Each public constant fixes a
 * variant number, and invoke() picks what to draw from it. Pass the constants rather than building new
 * instances, since the constant names are the only record of which number means which label.
 */
public final class BackupScreenLambda implements kotlin.jvm.functions.Function3 {

    /**
     * Variant 0 draws a filled-button label with padding 6. Variant 6 draws the same word with
     * padding 4, because every label that checks its scope under the OutlinedButton name uses 4.
     */
    public static final BackupScreenLambda CONNECT_LABEL = new BackupScreenLambda(0);
    public static final BackupScreenLambda STOP_BACKUP_LABEL = new BackupScreenLambda(1);
    /**
     * Variants 2 and 3 run identical code and produce identical output, so either constant draws
     * the same outlined label.
     */
    public static final BackupScreenLambda CANCEL_OUTLINED_LABEL = new BackupScreenLambda(2);
    /**
     * Kept as a separate instance from CANCEL_OUTLINED_LABEL even though its branch matches case 2
     * line for line.
     */
    public static final BackupScreenLambda SECOND_CANCEL_OUTLINED_LABEL = new BackupScreenLambda(3);
    public static final BackupScreenLambda BACK_UP_AGAIN_LABEL = new BackupScreenLambda(4);
    public static final BackupScreenLambda CHECK_FOR_UPDATES_LABEL = new BackupScreenLambda(5);
    /**
     * The text matches the CONNECT_LABEL text, but the padding is 4 instead of 6.
     */
    public static final BackupScreenLambda CONNECT_OUTLINED_LABEL = new BackupScreenLambda(6);
    /**
     * Its branch casts the receiver to ColumnScope, not RowScope, so this constant works only as
     * column content. Passing a row scope throws ClassCastException.
     */
    public static final BackupScreenLambda DESKTOP_HINT_CONTENT = new BackupScreenLambda(7);
    public static final BackupScreenLambda NOT_NOW_LABEL = new BackupScreenLambda(8);
    public static final BackupScreenLambda OPEN_SETTING_LABEL = new BackupScreenLambda(9);
    /**
     * Also needs a ColumnScope receiver. The number of bullet rows it draws depends on the device
     * SDK level, as traced in case 10.
     */
    public static final BackupScreenLambda PERMISSIONS_CONTENT = new BackupScreenLambda(10);
    public static final BackupScreenLambda CONTINUE_LABEL = new BackupScreenLambda(11);
    /**
     * Variants 12 and 16 run identical code: the same text, colored with the slate field and drawn
     * at the default size.
     */
    public static final BackupScreenLambda CANCEL_TEXT_LABEL = new BackupScreenLambda(12);
    public static final BackupScreenLambda BACK_UP_TO_PC_LABEL = new BackupScreenLambda(13);
    public static final BackupScreenLambda SET_SCHEDULE_LABEL = new BackupScreenLambda(14);
    public static final BackupScreenLambda EDIT_LABEL = new BackupScreenLambda(15);
    /**
     * Same output as CANCEL_TEXT_LABEL. Variant 23 has the same text and color but also passes an
     * explicit size.
     */
    public static final BackupScreenLambda SECOND_CANCEL_TEXT_LABEL = new BackupScreenLambda(16);
    public static final BackupScreenLambda SAVE_LABEL = new BackupScreenLambda(17);
    public static final BackupScreenLambda FORGET_PC_LABEL = new BackupScreenLambda(18);
    /**
     * Also needs a ColumnScope receiver; its scope check names the parameter under the Card name.
     */
    public static final BackupScreenLambda RESTRICTED_SETTINGS_HINT = new BackupScreenLambda(19);
    public static final BackupScreenLambda FIX_LABEL = new BackupScreenLambda(20);
    public static final BackupScreenLambda WEBSITE_LABEL = new BackupScreenLambda(21);
    public static final BackupScreenLambda OPEN_WEBSITE_LABEL = new BackupScreenLambda(22);
    public static final BackupScreenLambda CANCEL_SMALL_LABEL = new BackupScreenLambda(23);
    /**
     * Same text and padding as CHECK_FOR_UPDATES_LABEL. The two branches differ only in the
     * parameter name passed to the null check, so the drawn output is the same.
     */
    public static final BackupScreenLambda CHECK_FOR_UPDATES_OUTLINED_LABEL = new BackupScreenLambda(24);
    public static final BackupScreenLambda DOWNLOAD_AND_INSTALL_LABEL = new BackupScreenLambda(25);
    public static final BackupScreenLambda LATER_LABEL = new BackupScreenLambda(26);
    public static final BackupScreenLambda UPDATE_LABEL = new BackupScreenLambda(27);
    /**
     * No case matches 28, so this constant reaches the default branch. That branch draws the same
     * text as OPEN_SETTING_LABEL, but at the default size.
     */
    public static final BackupScreenLambda OPEN_SETTING_TEXT_LABEL = new BackupScreenLambda(28);
    /**
     * Chooses the branch in invoke(). Values 0 to 27 have their own case. 28 and any other value,
     * including negative ones, fall to the default branch.
     */
    public final int variant;

    /**
     * Any int is accepted without a check. A variant outside 0 to 27 quietly draws the default
     * branch.
     */
    public BackupScreenLambda(int variant) {
        this.variant = variant;
    }

    /**
     * Every branch returns kotlin.Unit.INSTANCE. The receiver must be the scope type that the
     * chosen branch casts to, and changedObj must be a non-null Number. If it is null, intValue()
     * throws NullPointerException; any other type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        // Modifier.Companion is the empty modifier. Each padding, size and node modifier below is
        // built from it, so none of them carries modifiers from the caller.
        Modifier modifier = Modifier.Companion;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Each case recasts its own arguments because the receiver type differs between variants.
        // Cases 7, 10 and 19 expect ColumnScope; all the others, including default, expect
        // RowScope.
        switch (this.variant) {
            case 0: {
                // A null receiver passes this cast, since Java casts of null always succeed. It is
                // the null check two lines below that rejects it.
                RowScope scope = (RowScope) receiver;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                // The string only names the parameter in the exception message thrown for a null
                // scope. It has no effect on what is drawn.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Button");
                // Skip when nothing changed and the composer allows skipping
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The trailing integer 131068 appears in every branch that passes only text
                    // and a padding modifier. Branches that also pass a color, size or weight use
                    // different values, such as 131058 or 131026.
                    TextKt.Text("Connect", PaddingKt.padding(modifier, 6), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068);
                }
                return unit;
            }
            case 1: {
                RowScope scope = (RowScope) receiver;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                // This is the outlined-button scope name. All five branches that use it (1, 2, 3,
                // 6, 24) pad their text by 4.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Padding is applied to the Text itself, so it adds space inside the button
                    // around the words.
                    TextKt.Text("Stop backup", PaddingKt.padding(modifier, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068);
                }
                return unit;
            }
            case 2: {
                RowScope scope = (RowScope) receiver;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Text only; color and size are left at 0L, so both come from the surrounding
                    // style rather than from BrandColors.
                    TextKt.Text("Cancel", PaddingKt.padding(modifier, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068);
                }
                return unit;
            }
            case 3: {
                RowScope scope = (RowScope) receiver;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same call as case 2, with the same padding and trailing integers.
                    TextKt.Text("Cancel", PaddingKt.padding(modifier, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068);
                }
                return unit;
            }
            case 4: {
                RowScope scope = (RowScope) receiver;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Filled-button labels pad by 6, except variants 5 and 14, which use 4.
                    TextKt.Text("Back up again", PaddingKt.padding(modifier, 6), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068);
                }
                return unit;
            }
            case 5: {
                RowScope scope = (RowScope) receiver;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Padding 4 while checking the filled-button name; compare case 24, which
                    // draws the same text under the outlined name.
                    TextKt.Text("Check for updates", PaddingKt.padding(modifier, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068);
                }
                return unit;
            }
            case 6: {
                RowScope scope = (RowScope) receiver;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The only difference from case 0 is the padding value, 4 instead of 6.
                    TextKt.Text("Connect", PaddingKt.padding(modifier, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068);
                }
                return unit;
            }
            case 7: {
                // The cast to ColumnScope fails with ClassCastException if this constant is handed
                // a row scope.
                ColumnScope scope = (ColumnScope) receiver;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$SectionCard");
                // This is the skip test from the other branches with the condition negated, so the
                // drawing code comes first and composer.skipToGroupEnd() sits in the else branch.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Opens a single row holding the icon, a 12 spacer and the text. The
                    // composer.end(true) at the end of this branch matches the one composer.startReusableNode() call
                    // made below.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48);
                    // The key hash is read before startReusableNode() opens the row. The value
                    // read here is the one compared with composer.rememberedValue() and stored by
                    // A.HashHelper.setCompositeKeyHash below.
                    int rowHash = composer.compoundKeyHash;
                    // The composition locals are captured now, so the row node receives the same
                    // map that is current at this point in composition.
                    PersistentCompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                    // Resolves the empty modifier against this composer before it is stored on the
                    // node by the last Updater.set call.
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    u0.k_2.b.getClass();
                    u0.i_2 nodeFactory = u0.j_2.b;
                    // Opens the node group. Everything emitted until the composer.end(true) in
                    // this branch becomes a child of this row.
                    composer.startReusableNode();
                    // While inserting, a fresh node is made from nodeFactory; otherwise the node
                    // already in that slot is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The four stores run in a fixed order: measure policy, locals, key hash,
                    // modifier. Each one pairs a value with the matching setter field from u0.j_2.
                    Updater.set(composer, rowPolicy, u0.j_2.f);
                    Updater.set(composer, rowLocals, u0.j_2.e);
                    u0.h_2 setHash = u0.j_2.g;
                    // A.HashHelper.setCompositeKeyHash runs whenever composer.inserting is true, or when the value returned by
                    // composer.rememberedValue() differs from rowHash. When neither holds, it is skipped.
                    if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                        A.HashHelper.setCompositeKeyHash(rowHash, composer, rowHash, setHash);
                    }
                    // The modifier is stored last, after the hash step, matching the order used
                    // for both nodes in case 10.
                    Updater.set(composer, rowModifier, u0.j_2.d);
                    // Builds the info icon once and caches it
                    ImageVector infoIcon = G1.z_2.b;
                    // The cache is a static field, so it is shared by every instance and every
                    // composition. Only the first draw that finds it null pays for building the
                    // path.
                    if (infoIcon == null) {
                        // Uses 24 for the default width, the default height and both viewport
                        // sizes, so the path coordinates below lie in a 0 to 24 square.
                        ImageVector.Builder builder = new ImageVector.Builder("Filled.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorKt.DefaultFillType;
                        // The path is filled black, and the Icon call below receives iconTint as
                        // its tint. That tint is what decides the color on screen.
                        SolidColor fill = new SolidColor(Color.Black);
                        // The first subpath traces a full circle of radius 10 centered at (12,
                        // 12). It starts at the top point (12, 2) and passes through (2, 12), (12,
                        // 22) and (22, 12).
                        PathBuilder path = new PathBuilder(3);
                        path.moveTo(12.0f, 2.0f);
                        path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                        path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                        path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                        path.close();
                        // Second subpath: a rectangle 2 wide and 6 tall, spanning x 11 to 13 and y
                        // 11 to 17, starting from its lower right corner at (13, 17).
                        path.moveTo(13.0f, 17.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(-6.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(6.0f);
                        path.close();
                        // Third subpath: a 2 by 2 square spanning x 11 to 13 and y 7 to 9, which
                        // sits above the taller rectangle.
                        path.moveTo(13.0f, 9.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.lineTo(11.0f, 7.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        // All three subpaths share one node list and one fill, so they are added
                        // to the builder as a single path.
                        ImageVector.Builder.addPath$default(builder, path.nodes, fill);
                        // build() turns the builder into the immutable ImageVector that the Icon
                        // call uses.
                        infoIcon = builder.build();
                        // Stored only after builder.build() returns. A failure while building leaves
                        // the field null, and the next draw tries again.
                        G1.z_2.b = infoIcon;
                    }
                    // Each color read is wrapped in a composer.startReplaceableGroup(key) / composer.end(false) pair.
                    // The key follows the color, not the call site: 909369402 goes with
                    // textSecondary, 475746210 with accent, 1810996710 with textMuted, -1949763478
                    // with danger, -1761069932 with textPrimary and -33077548 with iconTint. Keep
                    // the pair together when moving a read.
                    composer.startReplaceableGroup(-33077548);
                    // The same local is reused for the text color read a few lines down.
                    ProvidableCompositionLocal colorsLocal = DiagnosticsTheme.brandColorsKey;
                    // The consumed value is cast to BrandColors. If the provider for this local
                    // supplies another type, this line throws ClassCastException.
                    long iconTint = ((BrandColors) composer.consume(colorsLocal)).slateLight;
                    composer.end(false);
                    // A null content description gives the icon no accessibility label, so only
                    // the text next to it is announced. The icon is drawn at size 20.
                    IconKt.Icon(infoIcon, null, SizeKt.size(modifier, 20), iconTint, composer, 432, 0);
                    // A fixed 12-unit gap, the only space between the icon and the text. Nothing
                    // else in the row is spaced.
                    SpacerKt.Spacer(composer, SizeKt.width(12));
                    long textSize = G1.z_2.b0(13);
                    composer.startReplaceableGroup(909369402);
                    // The body text uses the slate field, read under key 909369402, the same key
                    // used for slate in cases 10, 12, 16, 23 and 26.
                    long textColor = ((BrandColors) composer.consume(colorsLocal)).slate;
                    composer.end(false);
                    // No modifier is passed, so the text takes only the width left in the row
                    // after the icon and the spacer.
                    TextKt.Text("Open PhoneSafe on your PC to browse your backup and export conversations.", null, textColor, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    // Closes the row node opened by composer.startReusableNode(). No more children
                    // should be emitted after this call.
                    composer.end(true);
                } else {
                    // Reached only when the masked bits equal 16 and the composer allows skipping,
                    // the same condition as in the other cases.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                RowScope scope = (RowScope) receiver;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The text size comes from G1.z_2.b0(13), the same call used for the other
                    // size-13 labels in this class.
                    long textSize = G1.z_2.b0(13);
                    composer.startReplaceableGroup(1810996710);
                    // amberDeep is read under key 1810996710. Case 19 reads amberDeep under the
                    // same key.
                    long textColor = ((BrandColors) composer.consume(DiagnosticsTheme.brandColorsKey)).amberDeep;
                    composer.end(false);
                    // Color and size are both given here, with no padding and no font weight.
                    TextKt.Text("Not now", null, textColor, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                }
                return unit;
            }
            case 9: {
                RowScope scope = (RowScope) receiver;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the size is set. The color stays at 0L, which leaves it to the filled
                    // button's content color.
                    TextKt.Text("Open setting", null, 0L, G1.z_2.b0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                }
                return unit;
            }
            case 10: {
                // This branch fills a card with one bullet row per entry of the list built below,
                // all emitted into the receiving column.
                ColumnScope scope = (ColumnScope) receiver;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$SectionCard");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Entries are added in the order they should appear on screen, and the loop
                    // below draws them in that order.
                    lists.ListBuilder items = o2.a_2.s();
                    items.add(new TitledText("Messages", "Reads your SMS and MMS conversations to save them"));
                    // Example: when SDK_INT is 32, the list holds Messages, Contacts, Calls and
                    // Calendar, which gives four rows and three spacers. From SDK 33 on, the
                    // second row is added, which gives five rows and four spacers.
                    if (Build.VERSION.SDK_INT >= 33) {
                        items.add(new TitledText("Photos & videos", "Copies your camera roll to your PC"));
                    }
                    // These three entries and the first one are added at every SDK level. Only the
                    // second entry depends on the check above.
                    items.add(new TitledText("Contacts", "Saves names and numbers with your messages"));
                    items.add(new TitledText("Calls", "Keeps your call history alongside everything else"));
                    items.add(new TitledText("Calendar", "Backs up your events and appointments"));
                    // The list produced by o2.a_2.m(items) is what gets iterated, starting at
                    // position 0.
                    ListIterator iterator = o2.a_2.m(items).listIterator(0);
                    int index = 0;
                    // One bullet row per permission, with title and description in a column
                    while (true) {
                        // The cast runs on every pass. It requires the iterator to be a
                        // lists.ListBuilderIterator.
                        lists.ListBuilderIterator itemIterator = (lists.ListBuilderIterator) iterator;
                        if (!itemIterator.hasNext()) {
                            break;
                        }
                        Object next = itemIterator.next();
                        // nextIndex is computed before the body runs, and index is assigned from
                        // it only after both nodes for this item are closed.
                        int nextIndex = index + 1;
                        // index can become negative only if it wraps past Integer.MAX_VALUE.
                        // throwIndexOverflow() then throws, so the throw null after it is never
                        // reached.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        TitledText item = (TitledText) next;
                        // This group is started and ended for every item, whether or not the
                        // spacer inside it is emitted. The first item therefore has the same group
                        // layout as the rest.
                        composer.startReplaceableGroup(616026359);
                        // At index 0 no spacer is added. At index 1 and later, a 12-unit gap goes
                        // above the row, so the list has no gap above its first entry.
                        if (index > 0) {
                            SpacerKt.Spacer(composer, SizeKt.height(modifier, 12));
                        }
                        composer.end(false);
                        // Top alignment keeps the bullet level with the first line of the title,
                        // even when the body below it wraps over several lines.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 48);
                        int rowHash = composer.compoundKeyHash;
                        PersistentCompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        u0.k_2.b.getClass();
                        // The same factory creates both the row node and the column node for each
                        // item.
                        u0.i_2 nodeFactory = u0.j_2.b;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The setters are kept in locals so that the column node below can reuse
                        // the same four, in the same order, as the row.
                        u0.h_2 setPolicy = u0.j_2.f;
                        Updater.set(composer, rowPolicy, setPolicy);
                        u0.h_2 setLocals = u0.j_2.e;
                        Updater.set(composer, rowLocals, setLocals);
                        u0.h_2 setHash = u0.j_2.g;
                        // Same condition as the single row above: the hash step runs when
                        // composer.inserting is set or the value from composer.rememberedValue() no longer equals
                        // rowHash.
                        if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                            A.HashHelper.setCompositeKeyHash(rowHash, composer, rowHash, setHash);
                        }
                        u0.h_2 setModifier = u0.j_2.d;
                        Updater.set(composer, rowModifier, setModifier);
                        // The bullet is drawn at size 14, the same size as the title.
                        long bulletSize = G1.z_2.b0(14);
                        composer.startReplaceableGroup(475746210);
                        ProvidableCompositionLocal colorsLocal = DiagnosticsTheme.brandColorsKey;
                        long bulletColor = ((BrandColors) composer.consume(colorsLocal)).green;
                        composer.end(false);
                        // The bullet is a Text glyph drawn in green and bold, not a vector icon.
                        TextKt.Text("•", null, bulletColor, bulletSize, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                        // A 10-unit gap between the bullet and the column, slightly narrower than
                        // the 12 used in case 7.
                        SpacerKt.Spacer(composer, SizeKt.width(10));
                        // The title and the body are stacked in a column placed inside the row,
                        // after a 10-unit gap from the bullet. composer.startReusableNode() is called here a
                        // second time for this item.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                        // This hash is read after the row node has opened, so it belongs to the
                        // column's position rather than the row's, and it is compared separately
                        // below.
                        int columnHash = composer.compoundKeyHash;
                        PersistentCompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        // Opens the column as a child of the row. Title and body become its
                        // children until the first of the two composer.end(true) calls.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The column measure policy goes through the same setter that stored the
                        // row policy.
                        Updater.set(composer, columnPolicy, setPolicy);
                        Updater.set(composer, columnLocals, setLocals);
                        if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                            A.HashHelper.setCompositeKeyHash(columnHash, composer, columnHash, setHash);
                        }
                        // As in the row, the modifier is the last value stored on the node.
                        Updater.set(composer, columnModifier, setModifier);
                        // The title and body come from the TitledText entry, so each row shows its
                        // own pair of strings.
                        String title = item.title;
                        long titleSize = G1.z_2.b0(14);
                        FontWeight titleWeight = FontWeight.SemiBold;
                        composer.startReplaceableGroup(-1761069932);
                        long titleColor = ((BrandColors) composer.consume(colorsLocal)).ink;
                        composer.end(false);
                        // The title is drawn in the ink color, at size 14, in SemiBold weight.
                        TextKt.Text(title, null, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                        long bodySize = G1.z_2.b0(13);
                        composer.startReplaceableGroup(909369402);
                        long bodyColor = ((BrandColors) composer.consume(colorsLocal)).slate;
                        composer.end(false);
                        // The body uses a smaller size than the title (13) and the slate color.
                        TextKt.Text(item.body, null, bodyColor, bodySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        // There are two composer.end(true) calls per item: one for the column and
                        // one for the row, matching the two composer.startReusableNode() calls above. Dropping
                        // either one leaves the next item nested inside this one.
                        composer.end(true);
                        // The second end(true) closes the row. After it, the next item's spacer
                        // group is emitted back in the outer column.
                        composer.end(true);
                        // index is updated only here, so the next pass sees it as 1, 2 and so on,
                        // and draws the spacer for every item after the first.
                        index = nextIndex;
                    }
                }
                return unit;
            }
            case 11: {
                RowScope scope = (RowScope) receiver;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Padding 6, like the other filled-button labels except 5 and 14.
                    TextKt.Text("Continue", PaddingKt.padding(modifier, 6), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068);
                }
                return unit;
            }
            case 12: {
                RowScope scope = (RowScope) receiver;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The slate read is wrapped in the same key, 909369402, used for slate
                    // everywhere else in the class.
                    composer.startReplaceableGroup(909369402);
                    long textColor = ((BrandColors) composer.consume(DiagnosticsTheme.brandColorsKey)).slate;
                    composer.end(false);
                    // The size is left at 0L, so this label takes its size from the surrounding
                    // text style. Compare case 23, which sets size 13.
                    TextKt.Text("Cancel", null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return unit;
            }
            case 13: {
                RowScope scope = (RowScope) receiver;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // No padding, color or size: the button's own defaults apply in full.
                    TextKt.Text("Back up to this PC", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 14: {
                RowScope scope = (RowScope) receiver;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Padding 4, one of the two filled-button labels that use 4 instead of 6.
                    TextKt.Text("Set schedule", PaddingKt.padding(modifier, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068);
                }
                return unit;
            }
            case 15: {
                RowScope scope = (RowScope) receiver;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Size 13 and SemiBold, the same styling as cases 18, 21 and 22; only the
                    // color differs between them.
                    long textSize = G1.z_2.b0(13);
                    FontWeight fontWeight = FontWeight.SemiBold;
                    composer.startReplaceableGroup(475746210);
                    // green is read under key 475746210, as in cases 10, 21 and 22.
                    long textColor = ((BrandColors) composer.consume(DiagnosticsTheme.brandColorsKey)).green;
                    composer.end(false);
                    // The trailing integers 199686 and 131026 match the other SemiBold, colored,
                    // sized labels in cases 18, 21 and 22.
                    TextKt.Text("Edit", null, textColor, textSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                }
                return unit;
            }
            case 16: {
                RowScope scope = (RowScope) receiver;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(909369402);
                    long textColor = ((BrandColors) composer.consume(DiagnosticsTheme.brandColorsKey)).slate;
                    composer.end(false);
                    // Identical to case 12, down to the trailing integers.
                    TextKt.Text("Cancel", null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return unit;
            }
            case 17: {
                RowScope scope = (RowScope) receiver;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // No styling arguments, the same pattern as case 13 and the default branch.
                    TextKt.Text("Save", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 18: {
                RowScope scope = (RowScope) receiver;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long textSize = G1.z_2.b0(13);
                    FontWeight fontWeight = FontWeight.SemiBold;
                    composer.startReplaceableGroup(-1949763478);
                    // red is read under key -1949763478. It is the only branch that uses that key.
                    long textColor = ((BrandColors) composer.consume(DiagnosticsTheme.brandColorsKey)).red;
                    composer.end(false);
                    // The red color sets this label apart from the green SemiBold labels that
                    // share its other arguments.
                    TextKt.Text("Forget this PC", null, textColor, textSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                }
                return unit;
            }
            case 19: {
                ColumnScope scope = (ColumnScope) receiver;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                // The null check names the receiver under the Card name, unlike the SectionCard
                // name used in cases 7 and 10.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Card");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Size 12, the smallest size passed to G1.z_2.b0 anywhere in this class.
                    long textSize = G1.z_2.b0(12);
                    composer.startReplaceableGroup(1810996710);
                    long textColor = ((BrandColors) composer.consume(DiagnosticsTheme.brandColorsKey)).amberDeep;
                    composer.end(false);
                    // Padding 12 on the Text sets the gap between the card edge and the hint. The
                    // whole message is one string, so it wraps as a single paragraph.
                    TextKt.Text("Installed outside the Play Store? Android may hide the SMS toggle. In App info, tap ⋮ (top right) → \"Allow restricted settings\", then grant SMS here.", PaddingKt.padding(modifier, 12), textColor, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
                }
                return unit;
            }
            case 20: {
                RowScope scope = (RowScope) receiver;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same argument pattern as cases 9 and 27: the size is set and the color is
                    // left to the button.
                    TextKt.Text("Fix", null, 0L, G1.z_2.b0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                }
                return unit;
            }
            case 21: {
                RowScope scope = (RowScope) receiver;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long textSize = G1.z_2.b0(13);
                    FontWeight fontWeight = FontWeight.SemiBold;
                    composer.startReplaceableGroup(475746210);
                    long textColor = ((BrandColors) composer.consume(DiagnosticsTheme.brandColorsKey)).green;
                    composer.end(false);
                    // The text is shown only as a label; this branch attaches no click handling or
                    // link behavior to it.
                    TextKt.Text("phonesafe.example", null, textColor, textSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                }
                return unit;
            }
            case 22: {
                RowScope scope = (RowScope) receiver;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long textSize = G1.z_2.b0(13);
                    FontWeight fontWeight = FontWeight.SemiBold;
                    composer.startReplaceableGroup(475746210);
                    long textColor = ((BrandColors) composer.consume(DiagnosticsTheme.brandColorsKey)).green;
                    composer.end(false);
                    // Same styling as case 21; only the text differs.
                    TextKt.Text("Open phonesafe.example", null, textColor, textSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                }
                return unit;
            }
            case 23: {
                RowScope scope = (RowScope) receiver;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long textSize = G1.z_2.b0(13);
                    composer.startReplaceableGroup(909369402);
                    long textColor = ((BrandColors) composer.consume(DiagnosticsTheme.brandColorsKey)).slate;
                    composer.end(false);
                    // Unlike cases 12 and 16, this Cancel label passes size 13 explicitly, so it
                    // does not depend on the surrounding text style.
                    TextKt.Text("Cancel", null, textColor, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                }
                return unit;
            }
            case 24: {
                RowScope scope = (RowScope) receiver;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same output as case 5; only the parameter name given to the null check
                    // differs.
                    TextKt.Text("Check for updates", PaddingKt.padding(modifier, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068);
                }
                return unit;
            }
            case 25: {
                RowScope scope = (RowScope) receiver;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Padding 6, the standard for most filled-button labels here.
                    TextKt.Text("Download and install", PaddingKt.padding(modifier, 6), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068);
                }
                return unit;
            }
            case 26: {
                RowScope scope = (RowScope) receiver;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long textSize = G1.z_2.b0(13);
                    composer.startReplaceableGroup(909369402);
                    long textColor = ((BrandColors) composer.consume(DiagnosticsTheme.brandColorsKey)).slate;
                    composer.end(false);
                    // Slate at size 13, the same styling as the Cancel label in case 23.
                    TextKt.Text("Later", null, textColor, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                }
                return unit;
            }
            case 27: {
                RowScope scope = (RowScope) receiver;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Identical in styling to cases 9 and 20; only the text differs.
                    TextKt.Text("Update", null, 0L, G1.z_2.b0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                }
                return unit;
            }
            // Reached by OPEN_SETTING_TEXT_LABEL (28) and by any variant outside 0 to 27,
            // including negative values.
            default: {
                // Like most branches, this one expects a RowScope receiver, so an out-of-range
                // variant passed column content throws ClassCastException here.
                RowScope scope = (RowScope) receiver;
                ComposerImpl composer = (ComposerImpl) composerObj;
                int changed = ((Number) changedObj).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike case 9, no size is passed, so this label uses the button's default
                    // text size.
                    TextKt.Text("Open setting", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
        }
    }
}
