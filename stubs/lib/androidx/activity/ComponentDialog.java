// Stand-in for androidx.activity.ComponentDialog; its OnBackPressedDispatcher is here the
// list of back callbacks (m0.c_2.l adds to it), run on back press.
package androidx.activity;

import java.util.ArrayList;

@SuppressWarnings("rawtypes")
public class ComponentDialog extends android.app.Dialog {
    public final ArrayList onBackPressedDispatcher = new ArrayList();

    public ComponentDialog(android.content.Context context) { super(context); }

    @Override
    public void onBackPressed() {
        if (onBackPressedDispatcher.isEmpty()) {
            super.onBackPressed();
            return;
        }
        ((kotlin.jvm.functions.Function1) onBackPressedDispatcher.get(onBackPressedDispatcher.size() - 1)).invoke(this);
    }
}
