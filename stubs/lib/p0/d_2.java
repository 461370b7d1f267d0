// Stand-in for androidx.savedstate ViewTreeSavedStateRegistryOwner.get (g) under the name the decompiled code calls: the owner is
// the view tag R.id.view_tree_saved_state_registry_owner of the view or its nearest parent that has one.
package p0;

public final class d_2 {
    private d_2() {}

    public static Object g(android.view.View view) { return androidx.lifecycle.J_2.tag(view, co.quatero.droidvault.R.id.view_tree_saved_state_registry_owner); }
}
