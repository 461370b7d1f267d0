// Stand-in for androidx.activity.compose.ComponentActivityKt.DefaultActivityContentLayoutParams (a) under the name the decompiled code uses.
package c;

public final class a_2 {
    public static final android.view.ViewGroup.LayoutParams a = new android.view.ViewGroup.LayoutParams(-2, -2);

    private a_2() {}
}
