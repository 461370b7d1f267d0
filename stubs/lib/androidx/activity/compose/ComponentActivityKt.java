// Stand-in for androidx.activity.compose.ComponentActivityKt.DefaultActivityContentLayoutParams.
package androidx.activity.compose;

public final class ComponentActivityKt {
    public static final android.view.ViewGroup.LayoutParams DefaultActivityContentLayoutParams = new android.view.ViewGroup.LayoutParams(-2, -2);

    private ComponentActivityKt() {}
}
