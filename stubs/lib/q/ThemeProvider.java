// Stand-in for painterResource(app logo) under the name the decompiled code calls; an Image of it records this name.
package q;

public final class ThemeProvider {
    private ThemeProvider() {}

    public static Object icon(J.p_2 composer) { return "app logo"; }
}
