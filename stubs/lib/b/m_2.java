// Stand-in for androidx.activity.ComponentDialog under the name the decompiled code uses; f is its OnBackPressedDispatcher, here the
// list of back callbacks (m0.c_2.l adds to it), run on back press.
package b;

import java.util.ArrayList;

@SuppressWarnings("rawtypes")
public class m_2 extends android.app.Dialog {
    public final ArrayList f = new ArrayList();

    public m_2(android.content.Context context) { super(context); }

    @Override
    public void onBackPressed() {
        if (f.isEmpty()) {
            super.onBackPressed();
            return;
        }
        ((kotlin.jvm.functions.Function1) f.get(f.size() - 1)).invoke(this);
    }
}
