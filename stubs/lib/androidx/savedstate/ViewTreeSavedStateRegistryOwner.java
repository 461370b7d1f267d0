// Stand-in for androidx.savedstate.ViewTreeSavedStateRegistryOwner.get: the owner is
// the view tag R.id.view_tree_saved_state_registry_owner of the view or its nearest parent that has one.
package androidx.savedstate;

public final class ViewTreeSavedStateRegistryOwner {
    private ViewTreeSavedStateRegistryOwner() {}

    public static Object get(android.view.View view) { return androidx.lifecycle.ViewTreeLifecycleOwner.tag(view, co.quatero.droidvault.R.id.view_tree_saved_state_registry_owner); }
}
