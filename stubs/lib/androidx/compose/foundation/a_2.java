// Stand-in for androidx.compose.foundation.BackgroundKt.background under the name the decompiled code calls (draws nothing).
package androidx.compose.foundation;

public final class a_2 {
    private a_2() {}

    public static app.flow.ComposeModifiers a(V.o_2 modifier, long color, Object shape) { return app.flow.ComposeModifiers.same(modifier); }
}
