// Stand-in for androidx.compose.ui.Modifier (and its Companion: empty, base) under the name the code calls.
// A modifier is a chain of elements; only what a user can act on is kept (clickable, toggleable), the rest is a plain link.
package app.flow;

import androidx.compose.runtime.ComposerImpl;

@SuppressWarnings("rawtypes")
public final class ComposeModifiers implements ui.Modifier, ui.UiModifier, ui.BaseModifier, V.l_2, androidx.compose.foundation.layout.FillElement {
    public static final ComposeModifiers empty = new ComposeModifiers(null, null, null, true);
    public static final ComposeModifiers base = empty;

    private final ComposeModifiers prev;
    private final kotlin.jvm.functions.Function0 onClick;
    private final Boolean toggled;
    private final boolean enabled;

    private ComposeModifiers(ComposeModifiers prev, kotlin.jvm.functions.Function0 onClick, Boolean toggled, boolean enabled) {
        this.prev = prev;
        this.onClick = onClick;
        this.toggled = toggled;
        this.enabled = enabled;
    }

    /** The modifier as this class (null: the empty one). */
    public static ComposeModifiers of(Object modifier) { return modifier instanceof ComposeModifiers ? (ComposeModifiers) modifier : empty; }

    /** A modifier that changes nothing shown (padding, size, background, ...). */
    public static ComposeModifiers same(Object modifier) { return of(modifier); }

    /** Modifier.clickable / toggleable: the node it lands on runs onClick when tapped; toggled != null marks it checked or not. */
    public static ComposeModifiers clickable(Object modifier, boolean enabled, kotlin.jvm.functions.Function0 onClick, Boolean toggled) {
        return new ComposeModifiers(of(modifier), onClick, toggled, enabled);
    }

    public void applyTo(ComposerImpl.Node node) {
        for (ComposeModifiers m = this; m != null; m = m.prev) {
            if (m.onClick != null && node.onClick == null) {
                node.onClick = m.onClick;
                node.enabled = m.enabled;
                if (m.toggled != null) node.checked = m.toggled;
            }
        }
    }
}
