// Stand-in for the R8-merged ViewOutlineProvider of compose-ui's dialog layout under the name the code calls.
package G;

public final class H0_2 extends android.view.ViewOutlineProvider {
    public final int kind;

    public H0_2(int kind) { this.kind = kind; }

    @Override
    public void getOutline(android.view.View view, android.graphics.Outline outline) { outline.setRect(0, 0, view.getWidth(), view.getHeight()); }
}
