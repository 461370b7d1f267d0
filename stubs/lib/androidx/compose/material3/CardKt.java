// Stand-in for androidx.compose.material3.CardKt.Card (a plain call: modifier, content, composer, changed):
// records a Card node and composes its content (given the one scope object, RowScopeInstance.INSTANCE).
package androidx.compose.material3;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class CardKt {
    private CardKt() {}

    public static void Card(Modifier modifier, Object content, ComposerImpl composer, int changed) { composer.container("Card", modifier, content); }
}
