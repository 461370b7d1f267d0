// Stand-in for SystemBarStyle's default dark-mode detector (e: the night bit of the Resources' configuration) under the name the
// code calls.
package b;

@SuppressWarnings("rawtypes")
public final class B_2 implements kotlin.jvm.functions.Function1 {
    public static final B_2 e = new B_2();

    @Override
    public Object invoke(Object resources) {
        int night = ((android.content.res.Resources) resources).getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
        return night == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }
}
