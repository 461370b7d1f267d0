/*
 * Supplies four composable bodies for the backup screen, chosen by kind, each reading its input
 * from the single content object. The bodies are a problem card with a fixed title and the content
 * string, and a details button label whose arrow icon gets a graphics layer driven by a State
 * value. The other two are an animated column of summary rows from a snapshot list and a run of
 * filter chips, one per weekday, that toggle membership in a selected-day set. Brand colors are
 * read through the brand colors composition local, each read inside its own short group. Layout
 * nodes are emitted inline with the start, create-or-reuse, set and end sequence.
 */
package app.backup.ui2;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.ChipKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import kotlin.jvm.internal.Intrinsics;
import common.UiKit;
import kotlin.Unit;
import app.backup.ui.TransferUiUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import icons.IconStore;
import app.backup.state.ThemeComposable;
import nodes.NodeConstructor;
import nodes.NodeSetter;
import nodes.UiNode;
import nodes.UiNodeSetters;
import androidx.compose.ui.graphics.Color;
import app.backup.state.StageUi;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import A.HashHelper;

/**
 * Composable content for parts of the backup screen; the type of {@link #content} depends on {@link #kind}.
 */
public final class BackupScreenContent implements Function3 {
    /**
     * 0 is the problem card (content is a String), 1 the details button label (a State
     * holding a Number), 2 the file list (a SnapshotStateList of StageUi), and any other value the
     * weekday chips (a MutableState holding a Set of DayOfWeek).
     */
    public final int kind;
    /**
     * Untyped input that each branch casts to the type its kind needs. A mismatched pair therefore
     * throws ClassCastException during composition.
     */
    public final Object content;

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        Modifier base = Modifier.Companion;
        Object content = this.content;
        
        switch (this.kind) {
            case 0: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                // The test is inverted compared with the other branches: the card is drawn unless
                // the flags masked with 17 equal 16 and the composer can skip.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    Modifier padded = PaddingKt.padding(base, 20);
                    // A column node with top arrangement and start alignment, inset by 20 on every
                    // side through the padded modifier.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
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
                    NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                    Updater.set(composer, materialized, setModifier);
                    long titleSize = UiKit.sp(15);
                    FontWeight titleWeight = FontWeight.Bold;
                    // Each CompositionLocal read is wrapped in its own start and end group. The
                    // title takes the red brand color and the body text below takes ink.
                    composer.startGroup(-1949763478);
                    CompositionLocal colorsKey = DiagnosticsTheme.brandColorsKey;
                    long titleColor = ((BrandColors) composer.consume(colorsKey)).red;
                    composer.end(false);
                    TextKt.Text("Backup problem", null, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                    SpacerKt.Spacer(composer, SizeKt.height(base, 6));
                    long bodySize = UiKit.sp(13);
                    composer.startGroup(-1761069932);
                    long bodyColor = ((BrandColors) composer.consume(colorsKey)).ink;
                    composer.end(false);
                    // The content string becomes the card's message; it must be a String for kind
                    // 0.
                    TextKt.Text((String) content, null, bodyColor, bodySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    // Closes the column node started above.
                    composer.end(true);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 1: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // Same skip rule: 16 after masking with 17, plus getSkipping(), leaves the label
                // as it was.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long labelSize = UiKit.sp(13);
                    FontWeight labelWeight = FontWeight.SemiBold;
                    composer.startGroup(475746210);
                    CompositionLocal colorsKey = DiagnosticsTheme.brandColorsKey;
                    long labelColor = ((BrandColors) composer.consume(colorsKey)).green;
                    composer.end(false);
                    TextKt.Text("Backup details", null, labelColor, labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                    // The vector lives in a shared IconStore field. Only a null field leads to
                    // building it, and every later composition reuses the stored ImageVector.
                    ImageVector keyboardArrowDown = IconStore.keyboardArrowDown;
                    if (keyboardArrowDown == null) {
                        // Build and cache the arrow icon on first use.
                        ImageVector.Builder builder = new ImageVector.Builder("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorKt.DefaultFillType;
                        // The path is filled with black, but the visible color comes from the tint
                        // that Icon applies.
                        SolidColor brush = new SolidColor(Color.Black);
                        ArrayList pathNodes = new ArrayList(32);
                        pathNodes.add(new PathNode.MoveTo(7.41f, 8.59f));
                        pathNodes.add(new PathNode.LineTo(12.0f, 13.17f));
                        pathNodes.add(new PathNode.RelativeLineTo(4.59f, -4.58f));
                        pathNodes.add(new PathNode.LineTo(18.0f, 10.0f));
                        pathNodes.add(new PathNode.RelativeLineTo(-6.0f, 6.0f));
                        pathNodes.add(new PathNode.RelativeLineTo(-6.0f, -6.0f));
                        pathNodes.add(new PathNode.RelativeLineTo(1.41f, -1.41f));
                        pathNodes.add(PathNode.Close.INSTANCE);
                        ImageVector.Builder.addPath$default(builder, pathNodes, brush);
                        keyboardArrowDown = builder.build();
                        IconStore.keyboardArrowDown = keyboardArrowDown;
                    }
                    composer.startGroup(475746210);
                    long iconTint = ((BrandColors) composer.consume(colorsKey)).green;
                    composer.end(false);
                    Modifier iconModifier = SizeKt.size(base, 20);
                    // content must be a State holding a Number. Its float value is read on every
                    // composition, so a change to that state recomposes this label.
                    float rotation = ((Number) ((State) content).getValue()).floatValue();
                    // At exactly 0 the icon keeps its plain size modifier; any other value adds a
                    // graphicsLayer carrying that value.
                    if (rotation != 0.0f) {
                        iconModifier = GraphicsLayerModifierKt.graphicsLayer(iconModifier, 0.0f, 0.0f, rotation, null, false, 130815);
                    }
                    IconKt.Icon(keyboardArrowDown, null, iconModifier, iconTint, composer, 48, 0);
                }
                break;
            }
            case 2: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) receiver;
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                // A full-width column, so each summary row spans the width that the visibility
                // scope provides.
                FillElement fillWidth = SizeKt.FillWholeMaxWidth;
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                int keyHash = composer.compoundKeyHash;
                CompositionLocalMap locals = composer.currentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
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
                NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                Updater.set(composer, materialized, setModifier);
                composer.startGroup(1990391889);
                // Reading the SnapshotStateList during composition makes this body recompose when
                // the list changes. Rows follow list order, and an empty list leaves an empty
                // column.
                ListIterator entries = ((SnapshotStateList) content).listIterator();
                while (entries.hasNext()) {
                    TransferUiUtils.SummaryRow((StageUi) entries.next(), composer, 0);
                }
                // Closes the loop's group first, then the column node.
                composer.end(false);
                composer.end(true);
                break;
            }
            default: {
                FlowRowScope scope = (FlowRowScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    List<DayOfWeek> allDays = (List<DayOfWeek>) Weekdays.DAYS;
                    // One chip per day, in the order of Weekdays.DAYS.
                    for (final DayOfWeek day : allDays) {
                        // content must be a MutableState holding a Set. A day counts as selected
                        // when the set contains it, and the chip reflects that flag.
                        MutableState selectedDays = (MutableState) content;
                        boolean contains = ((Set) selectedDays.getValue()).contains(day);
                        composer.startGroup(585378298);
                        // The toggle action is remembered per chip. It is rebuilt only when the
                        // selection flag or the day instance changes, or on first composition when
                        // the slot holds Composer.Empty; otherwise the same Function0 is reused.
                        // For example, selecting Monday flips its flag to true, so only Monday's
                        // action is rebuilt with the new flag.
                        boolean containsChanged = composer.changed(contains);
                        boolean invalid = containsChanged | composer.changedInstance(day);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == Composer.Empty) {
                            remembered = new DayToggleAction(contains, day, selectedDays);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onToggle = (kotlin.jvm.functions.Function0) remembered;
                        composer.end(false);
                        // The chip's label is a remembered composable lambda built from the day,
                        // so each chip shows its own day.
                        ChipKt.FilterChip(contains, onToggle, ComposableLambdaKt.rememberComposableLambda(-757738212, new ThemeComposable(1, day), composer), null, false, null, null, null, null, null, null, null, composer, 384, 0);
                    }
                    break;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Nothing checks that content fits kind; callers must pair them as the kind field describes.
     */
    public BackupScreenContent(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }
}
