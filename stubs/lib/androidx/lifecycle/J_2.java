// Stand-in for androidx.lifecycle ViewTreeLifecycleOwner (b get, d set) and ViewTreeViewModelStoreOwner (c get) under the name
// the decompiled code calls: the owners are view tags (R.id.view_tree_lifecycle_owner, R.id.view_tree_view_model_store_owner),
// found on the view or its nearest parent that has one.
package androidx.lifecycle;

import android.view.View;

public final class J_2 {
    private J_2() {}

    public static Object tag(View view, int key) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(key);
            if (owner != null) return owner;
        }
        return null;
    }

    public static Object b(View view) { return tag(view, co.quatero.droidvault.R.id.view_tree_lifecycle_owner); }

    public static Object c(View view) { return tag(view, co.quatero.droidvault.R.id.view_tree_view_model_store_owner); }

    public static void d(View view, Object owner) { view.setTag(co.quatero.droidvault.R.id.view_tree_lifecycle_owner, owner); }
}
