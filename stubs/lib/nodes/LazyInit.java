// Compile-only stand-in for the lazy initializer of Compose's InputMethodManagerImpl (kind 7: the
// system InputMethodManager of the view), as the library code that R8 merged into
// ConversationReader builds it.
package nodes;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class LazyInit implements Function0 {
    public final int kind;
    public final Object owner;

    public LazyInit(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        View view = (View) ((app.sms.ConversationReader) owner).first;
        return view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
