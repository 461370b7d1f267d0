package app.backup.ui2;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;
import material.AppIcon;
import material.AppText;
import material.Chips;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

import animation.VisibilityReceiver;
import kotlin.jvm.internal.Intrinsics;
import common.UiKit;
import kotlin.Unit;
import app.backup.ui.TransferUiUtils;
import fonts.FontWeightHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import icons.IconStore;
import layouts.Arrangements;
import layouts.ColumnPolicies;
import layouts.ColumnPolicy;
import layouts.ColumnReceiver;
import layouts.FlowRowReceiver;
import layouts.RowReceiver;
import layouts.Spacers;
import app.backup.state.ThemeComposable;
import nodes.NodeConstructor;
import nodes.NodeSetter;
import nodes.UiNode;
import nodes.UiNodeSetters;
import paint.Colors;
import paint.SolidBrush;
import app.backup.state.StageUi;
import ui.Alignments;
import ui.BaseModifier;
import ui.ModifierMaterializer;
import ui.UiModifier;
import vectors.ClosePath;
import vectors.LineTo;
import vectors.MoveTo;
import vectors.RelativeLineTo;
import vectors.VectorBuilder;
import vectors.VectorDefaults;
import vectors.VectorImage;

import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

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
     * Cast to the type its kind expects on every invoke. Any other type fails with
     * ClassCastException.
     */
    public final Object content;

    @Override
    public final Object invoke(Object receiver, Object composer, Object mask) {
        BaseModifier base = BaseModifier.INSTANCE;
        Object obj = this.content;
        
        switch (this.kind) {
            case 0: {
                ColumnReceiver scope = (ColumnReceiver) receiver;
                Composer composer2 = (Composer) composer;
                int changed = ((Number) mask).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                // The inverse of the usual skip test. The card is built unless nothing changed and
                // the composer can skip.
                if ((changed & 17) != 16 || !composer2.getSkipping()) {
                    UiModifier padded = PaddingKt.padding(base, 20);
                    ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.TOP, Alignments.HORIZONTAL_START, composer2, 0);
                    int keyHash = composer2.compoundKeyHash;
                    CompositionLocalMap locals = composer2.currentCompositionLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer2, padded);
                    UiNode.COMPANION.getClass();
                    NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(composer2, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY);
                    Updater.set(composer2, locals, UiNodeSetters.SET_LOCALS);
                    NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                        HashHelper.setCompositeKeyHash(keyHash, composer2, keyHash, setKeyHash);
                    }
                    NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                    Updater.set(composer2, materialized, setModifier);
                    long titleSize = UiKit.sp(15);
                    FontWeightHolder fontWeightHolder = FontWeightHolder.bold;
                    composer2.startGroup(-1949763478);
                    CompositionLocal key = BrandTheme.brandColorsKey;
                    long titleColor = ((BrandColors) composer2.consume(key)).red;
                    composer2.end(false);
                    AppText.text("Backup problem", null, titleColor, titleSize, null, fontWeightHolder, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199686, 0, 131026);
                    Spacers.spacer(composer2, SizeKt.height(base, 6));
                    long bodySize = UiKit.sp(13);
                    composer2.startGroup(-1761069932);
                    long bodyColor = ((BrandColors) composer2.consume(key)).ink;
                    composer2.end(false);
                    AppText.text((String) obj, null, bodyColor, bodySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
                    // Closes the padded column node; the title and message are its only children.
                    composer2.end(true);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            }
            case 1: {
                RowReceiver scope = (RowReceiver) receiver;
                Composer composer3 = (Composer) composer;
                int changed = ((Number) mask).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    long labelSize = UiKit.sp(13);
                    FontWeightHolder fontWeightHolder2 = FontWeightHolder.semiBold;
                    composer3.startGroup(475746210);
                    CompositionLocal key2 = BrandTheme.brandColorsKey;
                    long labelColor = ((BrandColors) composer3.consume(key2)).green;
                    composer3.end(false);
                    AppText.text("Backup details", null, labelColor, labelSize, null, fontWeightHolder2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 199686, 0, 131026);
                    VectorImage keyboardArrowDown = IconStore.keyboardArrowDown;
                    if (keyboardArrowDown == null) {
                        // Build and cache the arrow icon on first use.
                        VectorBuilder builder = new VectorBuilder("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.FILL_TYPE;
                        SolidBrush brush = new SolidBrush(Colors.BLACK);
                        ArrayList arrayList = new ArrayList(32);
                        // Chevron path: from (7.41, 8.59) to (12, 13.17), relative (+4.59, -4.58)
                        // to (16.59, 8.59), then to (18, 10). Relative (-6, +6) reaches (12, 16),
                        // (-6, -6) reaches (6, 10), and (+1.41, -1.41) returns to the start.
                        arrayList.add(new MoveTo(7.41f, 8.59f));
                        arrayList.add(new LineTo(12.0f, 13.17f));
                        arrayList.add(new RelativeLineTo(4.59f, -4.58f));
                        arrayList.add(new LineTo(18.0f, 10.0f));
                        arrayList.add(new RelativeLineTo(-6.0f, 6.0f));
                        arrayList.add(new RelativeLineTo(-6.0f, -6.0f));
                        arrayList.add(new RelativeLineTo(1.41f, -1.41f));
                        arrayList.add(ClosePath.INSTANCE);
                        VectorBuilder.addPath(builder, arrayList, brush);
                        keyboardArrowDown = builder.build();
                        IconStore.keyboardArrowDown = keyboardArrowDown;
                    }
                    composer3.startGroup(475746210);
                    long iconTint = ((BrandColors) composer3.consume(key2)).green;
                    composer3.end(false);
                    UiModifier iconModifier = SizeKt.size(base, 20);
                    // The state value is read on every composition, so a change to it recomposes
                    // this label.
                    float rotation = ((Number) ((State) obj).getValue()).floatValue();
                    // A zero value leaves the icon modifier without a graphics layer.
                    if (rotation != 0.0f) {
                        iconModifier = GraphicsLayerModifierKt.graphicsLayer(iconModifier, 0.0f, 0.0f, rotation, null, false, 130815);
                    }
                    AppIcon.icon(keyboardArrowDown, null, iconModifier, iconTint, composer3, 48, 0);
                }
                break;
            }
            case 2: {
                VisibilityReceiver scope = (VisibilityReceiver) receiver;
                Composer composer4 = (Composer) composer;
                ((Number) mask).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                FillElement fillWidth = SizeKt.FillWholeMaxWidth;
                ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.TOP, Alignments.HORIZONTAL_START, composer4, 0);
                int keyHash = composer4.compoundKeyHash;
                CompositionLocalMap locals = composer4.currentCompositionLocalMap();
                UiModifier materialized = ModifierMaterializer.materialize(composer4, fillWidth);
                UiNode.COMPANION.getClass();
                NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                composer4.startNode();
                if (composer4.inserting) {
                    composer4.createNode(constructor);
                } else {
                    composer4.useNode();
                }
                Updater.set(composer4, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY);
                Updater.set(composer4, locals, UiNodeSetters.SET_LOCALS);
                NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), keyHash)) {
                    HashHelper.setCompositeKeyHash(keyHash, composer4, keyHash, setKeyHash);
                }
                NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                Updater.set(composer4, materialized, setModifier);
                // The group around the loop keeps the rows' slots together whatever the list
                // length. An empty list yields an empty column.
                composer4.startGroup(1990391889);
                ListIterator entries = ((SnapshotStateList) obj).listIterator();
                while (entries.hasNext()) {
                    // Rows are emitted in list order, one per entry.
                    TransferUiUtils.SummaryRow((StageUi) entries.next(), composer4, 0);
                }
                composer4.end(false);
                composer4.end(true);
                break;
            }
            default: {
                FlowRowReceiver scope = (FlowRowReceiver) receiver;
                Composer composer5 = (Composer) composer;
                int changed = ((Number) mask).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
                if ((changed & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    List<DayOfWeek> allDays = (List<DayOfWeek>) Weekdays.DAYS;
                    // One chip per day, in the order of Weekdays.DAYS.
                    for (final DayOfWeek day : allDays) {
                        MutableState textHolder = (MutableState) obj;
                        // A chip is selected when the current set in the state holder contains its
                        // day.
                        boolean contains = ((Set) textHolder.getValue()).contains(day);
                        composer5.startGroup(585378298);
                        // The toggle action is remembered and rebuilt only when the selection or
                        // the day changes, so it always captures the current contains value.
                        boolean containsChanged = composer5.changed(contains);
                        boolean z = containsChanged | composer5.changedInstance(day);
                        Object remembered = composer5.rememberedValue();
                        if (z || remembered == Composer.Empty) {
                            remembered = new DayToggleAction(contains, day, textHolder);
                            composer5.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onToggle = (kotlin.jvm.functions.Function0) remembered;
                        composer5.end(false);
                        // The day label block is remembered under a fixed key rather than rebuilt
                        // on each pass.
                        Chips.filterChip(contains, onToggle, ComposableLambdaKt.rememberComposableLambda(-757738212, new ThemeComposable(1, day), composer5), null, false, null, null, null, null, null, null, null, composer5, 384, 0);
                    }
                    break;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public BackupScreenContent(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }
}
