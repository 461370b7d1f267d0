// Stand-in for androidx.compose.material3.ScaffoldKt.Scaffold (modifier, topBar, bottomBar, content(PaddingValues), composer,
// changed; no name for it in the first commit): records a Scaffold node with its bars and content, top to bottom.
package androidx.compose.material3;

public final class ScaffoldKt {
    private ScaffoldKt() {}

    public static void Scaffold(V.o_2 modifier, Object topBar, Object bottomBar, Object content, J.p_2 composer, int changed) {
        J.p_2.Node n = composer.open("Scaffold");
        app.flow.ComposeModifiers.of(modifier).applyTo(n);
        composer.invoke(topBar, null, 0);
        composer.invoke(content, new r.Y_2(0, 0, 0, 0), 0);
        composer.invoke(bottomBar, null, 0);
        composer.closeNode();
    }
}
