// Stand-in for androidx.activity.ComponentDialog; f is its OnBackPressedDispatcher, here the
// list of back callbacks (m0.c_2.l adds to it), run on back press.
package androidx.activity;

import java.util.ArrayList;

@SuppressWarnings("rawtypes")
public class ComponentDialog extends android.app.Dialog {
    public final ArrayList f = new ArrayList();

    public ComponentDialog(android.content.Context context) { super(context); }

    @Override
    public void onBackPressed() {
        if (f.isEmpty()) {
            super.onBackPressed();
            return;
        }
        ((kotlin.jvm.functions.Function1) f.get(f.size() - 1)).invoke(this);
    }
}
