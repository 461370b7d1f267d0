// Stand-in for androidx.activity.SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode).
package androidx.activity;

@SuppressWarnings("rawtypes")
public final class SystemBarStyle {
    public final int lightScrim, darkScrim;
    public final kotlin.jvm.functions.Function1 detectDarkMode;

    public SystemBarStyle(int lightScrim, int darkScrim, kotlin.jvm.functions.Function1 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public boolean isDark(android.content.res.Resources resources) { return (Boolean) detectDarkMode.invoke(resources); }
}
