// Stand-in for androidx.lifecycle.ViewTreeViewModelStoreOwner.get: the owner is the view tag
// R.id.view_tree_view_model_store_owner of the view or its nearest parent that has one.
package androidx.lifecycle;

public final class ViewTreeViewModelStoreOwner {
    private ViewTreeViewModelStoreOwner() {}

    public static Object get(android.view.View view) { return ViewTreeLifecycleOwner.tag(view, co.quatero.droidvault.R.id.view_tree_view_model_store_owner); }
}
