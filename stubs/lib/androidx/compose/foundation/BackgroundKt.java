// Stand-in for androidx.compose.foundation.BackgroundKt.background (draws nothing).
package androidx.compose.foundation;

public final class BackgroundKt {
    private BackgroundKt() {}

    public static app.flow.ComposeModifiers background(V.o_2 modifier, long color, Object shape) { return app.flow.ComposeModifiers.same(modifier); }
}
