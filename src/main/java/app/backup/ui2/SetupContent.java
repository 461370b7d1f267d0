package app.backup.ui2;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ComposerImpl;
import G.A2_2;
import G.x0_2;
import V.o_2;
import app.ui.helpers.AppHelpers;
import q.ThemeProvider;

/**
 * The kind picks one of five fixed pieces of content. Kind 4 and any unlisted value fall through
 * to default.
 */
public final class SetupContent implements l2.e_2 {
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
    public final Object f(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                ComposerImpl $composer = (ComposerImpl) composerObj;
                // Every case uses the same guard. Content is drawn unless the low two bits equal 2
                // and getSkipping() is true; in that case only skipToGroupEnd() runs.
                if ((((Number) changedObj).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    AppHelpers.DefaultTabPreview(0, $composer);
                } else {
                    $composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ComposerImpl $composer = (ComposerImpl) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    V.l_2 companion = V.l_2.a;
                    // This is the outer column. Inside it sit a row holding the icon and texts,
                    // then the divider.
                    o_2 modifier$iv = V.a_2.b(companion, new r.J_2(3, 5));
                    r.d_2 verticalArrangement$iv = r.j_2.c;
                    V.e_2 horizontalAlignment$iv = V.b_2.o;
                    r.s_2 columnMeasurePolicy$iv = r.q_2.a(verticalArrangement$iv, horizontalAlignment$iv, $composer, 0);
                    // The hash is read from compoundKeyHash before startReusableNode() opens the node and is compared with rememberedValue()
                    // afterwards. A.k_2.o runs only when inserting is set or the two values differ.
                    int currentCompositeKeyHash$iv = $composer.compoundKeyHash;
                    PersistentCompositionLocalMap localMap$iv = $composer.currentCompositionLocalMap();
                    o_2 composedModifier$iv = V.a_2.d($composer, modifier$iv);
                    // constructor$iv and setCompositeKeyHash$iv are fetched once and reused for
                    // all three nested nodes below.
                    u0.k_2.b.getClass();
                    u0.i_2 constructor$iv = u0.j_2.b;
                    $composer.startReusableNode();
                    // When inserting is set, the node is created through createNode(constructor$iv); otherwise useNode()
                    // is called.
                    if ($composer.inserting) {
                        $composer.createNode(constructor$iv);
                    } else {
                        $composer.useNode();
                    }
                    Updater.set($composer, columnMeasurePolicy$iv, u0.j_2.f);
                    Updater.set($composer, localMap$iv, u0.j_2.e);
                    u0.h_2 setCompositeKeyHash$iv = u0.j_2.g;
                    if ($composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), currentCompositeKeyHash$iv)) {
                        A.k_2.o(currentCompositeKeyHash$iv, $composer, currentCompositeKeyHash$iv, setCompositeKeyHash$iv);
                    }
                    Updater.set($composer, composedModifier$iv, u0.j_2.d);
                    // The row gets 72 through c_2.b and 20 through b_2.i. Its children are the
                    // icon, given 44, a spacer given 12, and the text column.
                    o_2 modifier$iv$iv = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 72), 20, 0.0F, 2);
                    V.f_2 verticalAlignment$iv$iv = V.b_2.n;
                    r.d0_2 rowMeasurePolicy$iv$iv = r.c0_2.b(r.j_2.a, verticalAlignment$iv$iv, $composer, 48);
                    int currentCompositeKeyHash$iv$iv = $composer.compoundKeyHash;
                    PersistentCompositionLocalMap compositionLocalMap$iv$iv = $composer.currentCompositionLocalMap();
                    o_2 composedModifier$iv$iv = V.a_2.d($composer, modifier$iv$iv);
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(constructor$iv);
                    } else {
                        $composer.useNode();
                    }
                    Updater.set($composer, rowMeasurePolicy$iv$iv, u0.j_2.f);
                    Updater.set($composer, compositionLocalMap$iv$iv, u0.j_2.e);
                    if ($composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), currentCompositeKeyHash$iv$iv)) {
                        A.k_2.o(currentCompositeKeyHash$iv$iv, $composer, currentCompositeKeyHash$iv$iv, setCompositeKeyHash$iv);
                    }
                    Updater.set($composer, composedModifier$iv$iv, u0.j_2.d);
                    G1.z_2.h(ThemeProvider.icon($composer), androidx.compose.foundation.layout.c_2.g(companion, 44), null, null, 0.0F, null, $composer, 432);
                    r.c_2.a($composer, androidx.compose.foundation.layout.c_2.j(12));
                    r.s_2 columnMeasurePolicy$iv2 = r.q_2.a(verticalArrangement$iv, horizontalAlignment$iv, $composer, 0);
                    int currentCompositeKeyHash$iv2 = $composer.compoundKeyHash;
                    PersistentCompositionLocalMap localMap$iv2 = $composer.currentCompositionLocalMap();
                    o_2 composedModifier$iv2 = V.a_2.d($composer, companion);
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(constructor$iv);
                    } else {
                        $composer.useNode();
                    }
                    Updater.set($composer, columnMeasurePolicy$iv2, u0.j_2.f);
                    Updater.set($composer, localMap$iv2, u0.j_2.e);
                    if ($composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), currentCompositeKeyHash$iv2)) {
                        A.k_2.o(currentCompositeKeyHash$iv2, $composer, currentCompositeKeyHash$iv2, setCompositeKeyHash$iv);
                    }
                    Updater.set($composer, composedModifier$iv2, u0.j_2.d);
                    long titleSize = G1.z_2.b0(20);
                    I0.k_2 titleWeight = I0.k_2.i;
                    // Each startReplaceableGroup(...) with its own int is matched by end(false) right after the colour
                    // read. All three reads use the one localColors lookup.
                    $composer.startReplaceableGroup(-1761069932);
                    ProvidableCompositionLocal localColors = BrandTheme.brandColorsKey;
                    long titleColor = ((BrandColors) $composer.consume(localColors)).ink;
                    $composer.end(false);
                    // The title is drawn in ink at the size from b0(20).
                    A2_2.b("DroidVault", null, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199686, 0, 131026);
                    long subtitleSize = G1.z_2.b0(10);
                    I0.k_2 subtitleWeight = I0.k_2.g;
                    long subtitleLetterSpacing = G1.z_2.b0(2);
                    $composer.startReplaceableGroup(-33077548);
                    long subtitleColor = ((BrandColors) $composer.consume(localColors)).slateLight;
                    $composer.end(false);
                    // The subtitle uses slateLight, size from b0(10) and letter spacing from
                    // b0(2).
                    A2_2.b("by EXAMPLE LABS", null, subtitleColor, subtitleSize, null, subtitleWeight, null, subtitleLetterSpacing, null, null, 0L, 0, false, 0, 0, null, null, $composer, 12782598, 0, 130898);
                    // These two end(true) calls close the inner column and then the row. That places
                    // the divider below the row, inside the outer column.
                    $composer.end(true);
                    $composer.end(true);
                    $composer.startReplaceableGroup(1717538042);
                    long dividerColor = ((BrandColors) $composer.consume(localColors)).divider;
                    $composer.end(false);
                    x0_2.d(null, 1, dividerColor, $composer, 48);
                    // Closes the outer column. Three startReusableNode() calls are matched by three end(true) calls,
                    // in reverse order.
                    $composer.end(true);
                } else {
                    $composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                ComposerImpl $composer = (ComposerImpl) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    A2_2.b("Pairing code", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                ComposerImpl $composer = (ComposerImpl) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    // This is a fixed literal; nothing in this case reads live pairing data.
                    A2_2.b("192.168.1.20:52731:code:XXXX-XXXX-XXXX-XXXX-X", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Reached by updatesNotice and by any kind above 3.
            default: {
                ComposerImpl $composer = (ComposerImpl) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    A2_2.b("Allow DroidVault to install updates", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
