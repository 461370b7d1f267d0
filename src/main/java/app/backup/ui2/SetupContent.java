/*
 * Compose content for setup screens, chosen by kind inside one invoke that takes a ComposerImpl
 * and a change mask. Kind 0 hands off to AppHelpers.DefaultTabPreview, and kinds 2 to 4 each draw
 * one fixed text. Kind 1 builds a header: an outer column holding a row (an icon, a spacer, then a
 * column with title and subtitle), followed by a divider. Its colours are read from the
 * BrandColors provided under DiagnosticsTheme.brandColorsKey. The five shared instances are
 * wrapped by SetupComposables, MainComposables and SettingsComposables. In kind 1 each node that
 * is opened must be closed in reverse order, or the composer's groups no longer match.
 */
package app.backup.ui2;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import app.ui.helpers.AppHelpers;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;

public final class SetupContent implements kotlin.jvm.functions.Function2 {
    /**
     * Kinds 0 to 4 map to the five cases in invoke. Because the constructor is public, other
     * values can be made, and every kind above 3 or below 0 draws the same text as updatesNotice.
     */
    public static final SetupContent tabBarPreview = new SetupContent(0);
    public static final SetupContent appHeader = new SetupContent(1);
    public static final SetupContent pairingLabel = new SetupContent(2);
    public static final SetupContent pairingAddress = new SetupContent(3);
    public static final SetupContent updatesNotice = new SetupContent(4);
    public final int kind;

    public SetupContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Each case casts composerObj to ComposerImpl and changedObj to Number, so a wrong
        // argument type fails with ClassCastException; every path returns Unit.INSTANCE.
        switch (kind) {
            case 0: {
                ComposerImpl $composer = (ComposerImpl) composerObj;
                // Every case uses the same guard. Content is drawn unless the low two bits equal 2
                // and getSkipping() is true; in that case only skipToGroupEnd() runs.
                if ((((Number) changedObj).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    // Passes 0 as the first argument rather than the incoming mask.
                    AppHelpers.DefaultTabPreview(0, $composer);
                } else {
                    $composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ComposerImpl $composer = (ComposerImpl) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    Modifier companion = Modifier.Companion;
                    // The outer column's modifier is a composed one built from Modifier.Companion,
                    // so it only becomes concrete when materializeModifier runs against the
                    // composer below. The row and inner column use modifiers built directly.
                    Modifier modifier$iv = ComposedModifierKt.composed(companion, new r.J_2(3, 5));
                    Arrangement.Vertical verticalArrangement$iv = Arrangement.Top;
                    Alignment horizontalAlignment$iv = Alignment.Start;
                    // Uses Top arrangement and Start alignment; the inner column at the end of the
                    // row builds its policy from these same two values.
                    MeasurePolicy columnMeasurePolicy$iv = ColumnKt.columnMeasurePolicy(verticalArrangement$iv, horizontalAlignment$iv, $composer, 0);
                    // The hash is read from compoundKeyHash before startReusableNode() opens the node and is compared with rememberedValue()
                    // afterwards. A.HashHelper.setCompositeKeyHash runs only when inserting is set or the two values differ.
                    int currentCompositeKeyHash$iv = $composer.compoundKeyHash;
                    // The local map and the materialized modifier are captured before
                    // startReusableNode and written into the node afterwards.
                    PersistentCompositionLocalMap localMap$iv = $composer.currentCompositionLocalMap();
                    Modifier composedModifier$iv = ComposedModifierKt.materializeModifier($composer, modifier$iv);
                    u0.k_2.b.getClass();
                    // This one constructor$iv is passed to createNode for all three nodes: the
                    // outer column, the row and the inner column.
                    u0.i_2 constructor$iv = u0.j_2.b;
                    $composer.startReusableNode();
                    // When inserting is set, the node is created through createNode(constructor$iv); otherwise useNode()
                    // is called.
                    if ($composer.inserting) {
                        $composer.createNode(constructor$iv);
                    } else {
                        $composer.useNode();
                    }
                    // Node properties are written in a fixed order: measure policy, composition
                    // local map, key hash when needed, then modifier. The row and inner column
                    // blocks repeat the same order with their own values.
                    Updater.set($composer, columnMeasurePolicy$iv, u0.j_2.f);
                    Updater.set($composer, localMap$iv, u0.j_2.e);
                    // Fetched once here and reused by the row and inner column key-hash checks.
                    u0.h_2 setCompositeKeyHash$iv = u0.j_2.g;
                    if ($composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), currentCompositeKeyHash$iv)) {
                        A.HashHelper.setCompositeKeyHash(currentCompositeKeyHash$iv, $composer, currentCompositeKeyHash$iv, setCompositeKeyHash$iv);
                    }
                    Updater.set($composer, composedModifier$iv, u0.j_2.d);
                    // The row gets 72 through SizeKt.height and 20 through PaddingKt.padding. Its children are the
                    // icon, given 44, a spacer given 12, and the text column.
                    Modifier modifier$iv$iv = PaddingKt.padding$default(SizeKt.height(SizeKt.FillWholeMaxWidth, 72), 20, 0.0F, 2);
                    Alignment.Vertical verticalAlignment$iv$iv = Alignment.CenterVertically;
                    // CenterVertically aligns the icon, spacer and text column on the row's cross
                    // axis; Start packs them from the leading edge.
                    MeasurePolicy rowMeasurePolicy$iv$iv = RowKt.rowMeasurePolicy(Arrangement.Start, verticalAlignment$iv$iv, $composer, 48);
                    int currentCompositeKeyHash$iv$iv = $composer.compoundKeyHash;
                    PersistentCompositionLocalMap compositionLocalMap$iv$iv = $composer.currentCompositionLocalMap();
                    Modifier composedModifier$iv$iv = ComposedModifierKt.materializeModifier($composer, modifier$iv$iv);
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(constructor$iv);
                    } else {
                        $composer.useNode();
                    }
                    Updater.set($composer, rowMeasurePolicy$iv$iv, u0.j_2.f);
                    Updater.set($composer, compositionLocalMap$iv$iv, u0.j_2.e);
                    if ($composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), currentCompositeKeyHash$iv$iv)) {
                        A.HashHelper.setCompositeKeyHash(currentCompositeKeyHash$iv$iv, $composer, currentCompositeKeyHash$iv$iv, setCompositeKeyHash$iv);
                    }
                    Updater.set($composer, composedModifier$iv$iv, u0.j_2.d);
                    G1.z_2.h(PainterResources_androidKt.painterResource($composer), SizeKt.size(companion, 44), null, null, 0.0F, null, $composer, 432);
                    SpacerKt.Spacer($composer, SizeKt.width(12));
                    // Rebuilt with the same arrangement and alignment as the outer column, but it
                    // materializes plain Modifier.Companion, so this column gets no size or
                    // padding of its own.
                    MeasurePolicy columnMeasurePolicy$iv2 = ColumnKt.columnMeasurePolicy(verticalArrangement$iv, horizontalAlignment$iv, $composer, 0);
                    int currentCompositeKeyHash$iv2 = $composer.compoundKeyHash;
                    PersistentCompositionLocalMap localMap$iv2 = $composer.currentCompositionLocalMap();
                    Modifier composedModifier$iv2 = ComposedModifierKt.materializeModifier($composer, companion);
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(constructor$iv);
                    } else {
                        $composer.useNode();
                    }
                    Updater.set($composer, columnMeasurePolicy$iv2, u0.j_2.f);
                    Updater.set($composer, localMap$iv2, u0.j_2.e);
                    if ($composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), currentCompositeKeyHash$iv2)) {
                        A.HashHelper.setCompositeKeyHash(currentCompositeKeyHash$iv2, $composer, currentCompositeKeyHash$iv2, setCompositeKeyHash$iv);
                    }
                    Updater.set($composer, composedModifier$iv2, u0.j_2.d);
                    long titleSize = G1.z_2.b0(20);
                    FontWeight titleWeight = FontWeight.Bold;
                    // Each startReplaceableGroup(...) with its own int is matched by end(false) right after the colour
                    // read. All three reads use the one localColors lookup.
                    $composer.startReplaceableGroup(-1761069932);
                    // The cast assumes the value provided for this key is a BrandColors; any other
                    // type fails with ClassCastException.
                    ProvidableCompositionLocal localColors = DiagnosticsTheme.brandColorsKey;
                    long titleColor = ((BrandColors) $composer.consume(localColors)).ink;
                    $composer.end(false);
                    // The title takes the ink slot, the subtitle below uses slateLight and the
                    // divider uses divider, so changing those BrandColors fields recolours this
                    // header.
                    TextKt.Text("DroidVault", null, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199686, 0, 131026);
                    long subtitleSize = G1.z_2.b0(10);
                    FontWeight subtitleWeight = FontWeight.Medium;
                    // Only the subtitle sets letter spacing; the title leaves it at 0L.
                    long subtitleLetterSpacing = G1.z_2.b0(2);
                    $composer.startReplaceableGroup(-33077548);
                    long subtitleColor = ((BrandColors) $composer.consume(localColors)).slateLight;
                    $composer.end(false);
                    TextKt.Text("by EXAMPLE LABS", null, subtitleColor, subtitleSize, null, subtitleWeight, null, subtitleLetterSpacing, null, null, 0L, 0, false, 0, 0, null, null, $composer, 12782598, 0, 130898);
                    // These two end(true) calls close the inner column and then the row. That places
                    // the divider below the row, inside the outer column.
                    $composer.end(true);
                    $composer.end(true);
                    $composer.startReplaceableGroup(1717538042);
                    long dividerColor = ((BrandColors) $composer.consume(localColors)).divider;
                    $composer.end(false);
                    // The 1 is the divider's thickness argument, and the colour read just above is
                    // passed in place of a default.
                    DividerKt.HorizontalDivider(null, 1, dividerColor, $composer, 48);
                    // Closes the outer column. Three startReusableNode() calls are matched by three end(true) calls,
                    // in reverse order.
                    $composer.end(true);
                } else {
                    $composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Kinds 2 to 4 share one shape: a single Text with only the literal set and every
            // style argument left at its default value.
            case 2: {
                ComposerImpl $composer = (ComposerImpl) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    TextKt.Text("Pairing code", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // The string is a fixed literal, not built from any pairing state, so it reads the
            // same on every call.
            case 3: {
                ComposerImpl $composer = (ComposerImpl) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    TextKt.Text("192.168.1.20:52731:code:XXXX-XXXX-XXXX-XXXX-X", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Reached by kind 4 and by any kind outside 0 to 3.
            default: {
                ComposerImpl $composer = (ComposerImpl) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    TextKt.Text("Allow DroidVault to install updates", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
