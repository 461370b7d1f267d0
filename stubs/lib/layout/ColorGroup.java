// Stand-in for androidx.compose.foundation.layout.PaddingValues (ButtonDefaults.ContentPadding's type) under the name the decompiled code uses.
package layout;

public interface ColorGroup {
}
