// Stand-in for the backing fields of Icons.Filled.PhotoLibrary (photos) and Icons.Filled.Contacts (contacts) under the name the code calls.
package icons;

public final class IconCache {
    public static androidx.compose.ui.graphics.vector.ImageVector photos, contacts;

    private IconCache() {}
}
