// Stand-in for androidx.lifecycle.ViewTreeLifecycleOwner (get, set): the owner is the view tag
// R.id.view_tree_lifecycle_owner, found on the view or its nearest parent that has one.
package androidx.lifecycle;

import android.view.View;

public final class ViewTreeLifecycleOwner {
    private ViewTreeLifecycleOwner() {}

    public static Object tag(View view, int key) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(key);
            if (owner != null) return owner;
        }
        return null;
    }

    public static Object get(View view) { return tag(view, co.quatero.droidvault.R.id.view_tree_lifecycle_owner); }

    public static void set(View view, Object owner) { view.setTag(co.quatero.droidvault.R.id.view_tree_lifecycle_owner, owner); }
}
