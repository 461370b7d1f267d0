// Stand-in for androidx.compose.ui.Modifier and its Companion (the empty modifier).
// A modifier is a chain of elements; only what a user can act on is kept (clickable, toggleable), the rest is a plain link.
package androidx.compose.ui;

import androidx.compose.runtime.ComposerImpl;

/**
 * A class in this stub, whereas Compose declares Modifier an interface and chains elements with
 * then.
 */
@SuppressWarnings("rawtypes")
public class Modifier {
    public static final Modifier Companion = new Modifier(null, null, null, true);

    private final Modifier prev;
    private final kotlin.jvm.functions.Function0 onClick;
    private final Boolean toggled;
    private final boolean enabled;

    protected Modifier(Modifier prev, kotlin.jvm.functions.Function0 onClick, Boolean toggled, boolean enabled) {
        this.prev = prev;
        this.onClick = onClick;
        this.toggled = toggled;
        this.enabled = enabled;
    }

    /** The modifier as this class (null: the empty one). */
    public static Modifier of(Object modifier) { return modifier instanceof Modifier ? (Modifier) modifier : Companion; }

    /** A modifier that changes nothing shown (padding, size, background, ...). */
    public static Modifier same(Object modifier) { return of(modifier); }

    /** Modifier.clickable / toggleable: the node it lands on runs onClick when tapped; toggled != null marks it checked or not. */
    public static Modifier clickable(Object modifier, boolean enabled, kotlin.jvm.functions.Function0 onClick, Boolean toggled) {
        return new Modifier(of(modifier), onClick, toggled, enabled);
    }

    public void applyTo(ComposerImpl.Node node) {
        for (Modifier m = this; m != null; m = m.prev) {
            if (m.onClick != null && node.onClick == null) {
                node.onClick = m.onClick;
                node.enabled = m.enabled;
                if (m.toggled != null) node.checked = m.toggled;
            }
        }
    }
}
