// Stand-in for androidx.compose.foundation.layout.FillElement (the fillMaxWidth and fillMaxSize modifiers' type): a plain link.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class FillElement extends Modifier {
    /**
     * Direction and fraction are not kept, so width and size fills look alike.
     */
    FillElement() { super(null, null, null, true); }
}
