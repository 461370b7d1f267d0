package app.backup.ui2;

import J.X0_2;
import J.m0_2;
import J.p_2;
import V.o_2;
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
import app.ui.helpers.AppHelpers;
import q.ThemeProvider;

/**
 * The kind picks one of five fixed pieces of content. Kind 4 and any unlisted value fall through
 * to default.
 */
public final class SetupContent implements l2.e_2 {
    public static final SetupContent placeholderText = new SetupContent(0);
    public static final SetupContent homeScreen = new SetupContent(1);
    public static final SetupContent pairingLabel = new SetupContent(2);
    public static final SetupContent pairingAddress = new SetupContent(3);
    public static final SetupContent updatesNotice = new SetupContent(4);
    public final int kind;

    public SetupContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                p_2 $composer = (p_2) obj;
                // Every case uses the same guard. Content is drawn unless the low two bits equal 2
                // and x() is true; in that case only L() runs.
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer.x()) {
                    AppHelpers.DefaultTabPreview(0, $composer);
                } else {
                    $composer.L();
                }
                return W1.n_2.a;
            }
            case 1: {
                p_2 $composer = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer.x()) {
                    V.l_2 companion = V.l_2.a;
                    // This is the outer column. Inside it sit a row holding the icon and texts,
                    // then the divider.
                    o_2 modifier$iv = V.a_2.b(companion, new r.J_2(3, 5));
                    Arrangement.Vertical verticalArrangement$iv = Arrangement.Top;
                    Alignment horizontalAlignment$iv = Alignment.Start;
                    MeasurePolicy columnMeasurePolicy$iv = ColumnKt.columnMeasurePolicy(verticalArrangement$iv, horizontalAlignment$iv, $composer, 0);
                    // The hash is read from P before T() opens the node and is compared with G()
                    // afterwards. A.k_2.o runs only when O is set or the two values differ.
                    int i$iv = $composer.P;
                    m0_2 localMap$iv = $composer.m();
                    o_2 composedModifier$iv = V.a_2.d($composer, modifier$iv);
                    // constructor$iv and setCompositeKeyHash$iv are fetched once and reused for
                    // all three nested nodes below.
                    u0.k_2.b.getClass();
                    u0.i_2 constructor$iv = u0.j_2.b;
                    $composer.T();
                    // When O is set, the node is created through l(constructor$iv); otherwise c0()
                    // is called.
                    if ($composer.O) {
                        $composer.l(constructor$iv);
                    } else {
                        $composer.c0();
                    }
                    J.d_2.P($composer, columnMeasurePolicy$iv, u0.j_2.f);
                    J.d_2.P($composer, localMap$iv, u0.j_2.e);
                    u0.h_2 setCompositeKeyHash$iv = u0.j_2.g;
                    if ($composer.O || !m2.j_2.a($composer.G(), i$iv)) {
                        A.k_2.o(i$iv, $composer, i$iv, setCompositeKeyHash$iv);
                    }
                    J.d_2.P($composer, composedModifier$iv, u0.j_2.d);
                    // The row gets 72 through SizeKt.height and 20 through PaddingKt.padding. Its children are the
                    // icon, given 44, a spacer given 12, and the text column.
                    o_2 modifier$iv$iv = PaddingKt.padding$default(SizeKt.height(SizeKt.FillWholeMaxWidth, 72), 20, 0.0F, 2);
                    Alignment.Vertical verticalAlignment$iv$iv = Alignment.CenterVertically;
                    MeasurePolicy rowMeasurePolicy$iv$iv = RowKt.rowMeasurePolicy(Arrangement.Start, verticalAlignment$iv$iv, $composer, 48);
                    int currentCompositeKeyHash$iv$iv = $composer.P;
                    m0_2 compositionLocalMap$iv$iv = $composer.m();
                    o_2 composedModifier$iv$iv = V.a_2.d($composer, modifier$iv$iv);
                    $composer.T();
                    if ($composer.O) {
                        $composer.l(constructor$iv);
                    } else {
                        $composer.c0();
                    }
                    J.d_2.P($composer, rowMeasurePolicy$iv$iv, u0.j_2.f);
                    J.d_2.P($composer, compositionLocalMap$iv$iv, u0.j_2.e);
                    if ($composer.O || !m2.j_2.a($composer.G(), currentCompositeKeyHash$iv$iv)) {
                        A.k_2.o(currentCompositeKeyHash$iv$iv, $composer, currentCompositeKeyHash$iv$iv, setCompositeKeyHash$iv);
                    }
                    J.d_2.P($composer, composedModifier$iv$iv, u0.j_2.d);
                    G1.z_2.h(ThemeProvider.icon($composer), SizeKt.size(companion, 44), null, null, 0.0F, null, $composer, 432);
                    SpacerKt.Spacer($composer, SizeKt.width(12));
                    MeasurePolicy columnMeasurePolicy$iv2 = ColumnKt.columnMeasurePolicy(verticalArrangement$iv, horizontalAlignment$iv, $composer, 0);
                    int i$iv2 = $composer.P;
                    m0_2 localMap$iv2 = $composer.m();
                    o_2 composedModifier$iv2 = V.a_2.d($composer, companion);
                    $composer.T();
                    if ($composer.O) {
                        $composer.l(constructor$iv);
                    } else {
                        $composer.c0();
                    }
                    J.d_2.P($composer, columnMeasurePolicy$iv2, u0.j_2.f);
                    J.d_2.P($composer, localMap$iv2, u0.j_2.e);
                    if ($composer.O || !m2.j_2.a($composer.G(), i$iv2)) {
                        A.k_2.o(i$iv2, $composer, i$iv2, setCompositeKeyHash$iv);
                    }
                    J.d_2.P($composer, composedModifier$iv2, u0.j_2.d);
                    long titleSize = G1.z_2.b0(20);
                    FontWeight titleWeight = FontWeight.Bold;
                    // Each Q(...) with its own int is matched by p(false) right after the colour
                    // read. All three reads use the one localColors lookup.
                    $composer.Q(-1761069932);
                    X0_2 localColors = DiagnosticsTheme.brandColorsKey;
                    long titleColor = ((BrandColors) $composer.k(localColors)).ink;
                    $composer.p(false);
                    // The title is drawn in ink at the size from b0(20).
                    TextKt.Text("DroidVault", null, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199686, 0, 131026);
                    long subtitleSize = G1.z_2.b0(10);
                    FontWeight subtitleWeight = FontWeight.Medium;
                    long subtitleLetterSpacing = G1.z_2.b0(2);
                    $composer.Q(-33077548);
                    long subtitleColor = ((BrandColors) $composer.k(localColors)).slateLight;
                    $composer.p(false);
                    // The subtitle uses slateLight, size from b0(10) and letter spacing from
                    // b0(2).
                    TextKt.Text("by EXAMPLE LABS", null, subtitleColor, subtitleSize, null, subtitleWeight, null, subtitleLetterSpacing, null, null, 0L, 0, false, 0, 0, null, null, $composer, 12782598, 0, 130898);
                    // These two p(true) calls close the inner column and then the row. That places
                    // the divider below the row, inside the outer column.
                    $composer.p(true);
                    $composer.p(true);
                    $composer.Q(1717538042);
                    long dividerColor = ((BrandColors) $composer.k(localColors)).divider;
                    $composer.p(false);
                    DividerKt.HorizontalDivider(null, 1, dividerColor, $composer, 48);
                    // Closes the outer column. Three T() calls are matched by three p(true) calls,
                    // in reverse order.
                    $composer.p(true);
                } else {
                    $composer.L();
                }
                return W1.n_2.a;
            }
            case 2: {
                p_2 $composer = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer.x()) {
                    TextKt.Text("Pairing code", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    $composer.L();
                }
                return W1.n_2.a;
            }
            case 3: {
                p_2 $composer = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer.x()) {
                    // This is a fixed literal; nothing in this case reads live pairing data.
                    TextKt.Text("192.168.1.20:52731:code:XXXX-XXXX-XXXX-XXXX-X", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    $composer.L();
                }
                return W1.n_2.a;
            }
            // Reached by updatesNotice and by any kind above 3.
            default: {
                p_2 $composer = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer.x()) {
                    TextKt.Text("Allow DroidVault to install updates", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                } else {
                    $composer.L();
                }
                return W1.n_2.a;
            }
        }
    }
}
