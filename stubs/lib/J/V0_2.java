// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under the name the decompiled code uses (d = nodes; i moveTo,
// g lineTo, f horizontalLineToRelative, m verticalLineToRelative, c curveTo, l reflectiveCurveToRelative, k reflectiveCurveTo,
// b close). Nothing is drawn, so the path is not kept.
package J;

public class V0_2 {
    public final java.util.ArrayList d = new java.util.ArrayList();

    public V0_2(int capacity) {}

    public void i(float x, float y) {}
    public void g(float x, float y) {}
    public void f(float dx) {}
    public void m(float dy) {}
    public void c(float x1, float y1, float x2, float y2, float x3, float y3) {}
    public void l(float dx1, float dy1, float dx2, float dy2) {}
    public void k(float x1, float y1, float x2, float y2) {}
    public void b() {}
}
