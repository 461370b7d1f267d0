// Stand-in for androidx.compose.ui.platform.ComposeView: an Android View whose
// setContent composes the content (ComposerImpl) and keeps what it shows. Nothing is measured or drawn; instead the view prints what
// a user would see (getTreeText) and acts on it like a user: tap a text, type into a field, toggle a switch.
package androidx.compose.ui.platform;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerImpl.Node;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("rawtypes")
public class ComposeView extends android.widget.FrameLayout {
    private final ComposerImpl composer;
    private Object content;
    private boolean disposed;

    public ComposeView(android.content.Context context) {
        super(context);
        composer = new ComposerImpl(context);
    }

    /** The ComposeView an activity shows as its content (null if none). */
    public static ComposeView find(android.app.Activity activity) {
        android.view.ViewGroup root = activity.findViewById(android.R.id.content);
        android.view.View child = root == null || root.getChildCount() == 0 ? null : root.getChildAt(0);
        return child instanceof ComposeView ? (ComposeView) child : null;
    }

    /**
     * The parent is ignored here, while Compose's ComposeView composes its content under the given
     * parent composition context.
     */
    public void setParentCompositionContext(Object parent) {}

    public void setContent(Object content) {
        this.content = content;
        disposed = false;
        // This composes at once, even when the view is not attached; Compose's ComposeView waits
        // until the view is attached to a window.
        composer.setContent(content);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (disposed && content != null) setContent(content);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        composer.dispose();
        disposed = true;
    }

    /** The last composition's tree (recomposed first if a state changed since). */
    public Node getTree() { return composer.tree(); }

    // ---- printing ----

    /** What the screen shows, top to bottom, one element a line, indented inside cards and dialogs. */
    public String getTreeText() {
        StringBuilder sb = new StringBuilder();
        for (String line : render(getTree(), 0)) sb.append(line).append('\n');
        return sb.toString();
    }

    private static String pad(int depth) { return "  ".repeat(depth); }

    private List<String> render(Node n, int depth) {
        List<String> out = new ArrayList<>();
        String self = line(n);
        if (self != null) {
            out.add(pad(depth) + self);
            return out;
        }
        int inner = depth;
        if (n.overlay) {
            out.add(pad(depth) + "== " + n.type + " ==");
            inner = depth + 1;
        } else if ("Card".equals(n.type)) {
            inner = depth + 1;
        }
        List<List<String>> parts = new ArrayList<>();
        boolean oneLineEach = true;
        for (Node c : n.children) {
            List<String> lines = render(c, inner);
            if (lines.isEmpty()) continue;
            parts.add(lines);
            oneLineEach &= lines.size() == 1;
        }
        if (("Row".equals(n.type) || "FlowRow".equals(n.type) || "TabRow".equals(n.type)) && oneLineEach && parts.size() > 1) {
            StringBuilder sb = new StringBuilder(pad(inner));
            for (List<String> p : parts) sb.append(p.get(0).trim()).append("  ");
            out.add(sb.toString().stripTrailing());
        } else {
            for (List<String> p : parts) out.addAll(p);
        }
        return out;
    }

    /** The one line an element shows, or null for a container whose children show it. */
    private static String line(Node n) {
        String mark = (n.enabled ? "" : " (disabled)") + (Boolean.TRUE.equals(n.checked) ? " (selected)" : "");
        switch (n.type) {
            case "Text": return n.text;
            case "Icon": return "(icon " + n.text + ")";
            case "Image": return "(image " + n.text + ")";
            case "Switch": return "(switch " + (n.checked ? "on" : "off") + ")" + (n.enabled ? "" : " (disabled)");
            case "TextField": {
                String v = n.value == null || n.value.isEmpty() ? (n.placeholder == null ? "" : "hint: " + n.placeholder) : n.value;
                return (n.label == null ? "" : n.label + " ") + "[" + v + "]";
            }
            case "TimePicker": return n.label + " [" + n.hour + ":" + String.format("%02d", n.minute) + "]";
            case "LinearProgressIndicator":
            case "CircularProgressIndicator":
                return n.progress == null ? "(progress)" : "(progress " + Math.round(n.progress * 100) + "%)";
            default:
                if (n.onClick != null) return "[" + n.texts() + "]" + mark;
                return null;
        }
    }

    // ---- acting ----

    /** Taps the element showing this text (its nearest clickable ancestor): false if none, or it is disabled. */
    public boolean tap(String text) {
        List<Node> path = findText(text);
        if (path == null) return false;
        for (int i = path.size() - 1; i >= 0; i--) {
            Node n = path.get(i);
            if (n.onClick instanceof kotlin.jvm.functions.Function0) {
                if (!n.enabled) return false;
                ((kotlin.jvm.functions.Function0) n.onClick).invoke();
                return true;
            }
        }
        return false;
    }

    /** Types the text into the field with this label (or placeholder): its onValueChange gets the whole new text. */
    public boolean type(String label, String text) {
        for (Node n : nodes(scope())) {
            if (n.onChange != null && ("TextField".equals(n.type) || "TimePicker".equals(n.type))
                    && (label.equals(n.label) || label.equals(n.placeholder))) {
                ((kotlin.jvm.functions.Function1) n.onChange).invoke(text);
                return true;
            }
        }
        return false;
    }

    /** Toggles the switch (or toggleable row) nearest to the element showing this text. */
    public boolean toggle(String text) {
        List<Node> path = findText(text);
        if (path == null) return false;
        for (int i = path.size() - 1; i >= 0; i--) {
            for (Node n : nodes(path.get(i))) {
                if (n.checked == null || !n.enabled) continue;
                if (n.onChange instanceof kotlin.jvm.functions.Function1) {
                    ((kotlin.jvm.functions.Function1) n.onChange).invoke(!n.checked);
                    return true;
                }
                if (n.onClick instanceof kotlin.jvm.functions.Function0 && !"FilterChip".equals(n.type) && !"Tab".equals(n.type)) {
                    ((kotlin.jvm.functions.Function0) n.onClick).invoke();
                    return true;
                }
            }
        }
        return false;
    }

    /** Presses back: the topmost dialog or sheet gets its onDismissRequest (false if none is open). */
    public boolean back() {
        Node top = scope();
        if (!(top.onDismiss instanceof kotlin.jvm.functions.Function0)) return false;
        ((kotlin.jvm.functions.Function0) top.onDismiss).invoke();
        return true;
    }

    /** The part of the tree a user can reach: the topmost dialog or sheet if one is open, else the whole tree. */
    private Node scope() {
        Node root = getTree(), top = root;
        for (Node n : nodes(root)) if (n.overlay) top = n;
        return top;
    }

    private static List<Node> nodes(Node root) {
        List<Node> all = new ArrayList<>();
        collect(root, all);
        return all;
    }

    private static void collect(Node n, List<Node> all) {
        all.add(n);
        for (Node c : n.children) collect(c, all);
    }

    /** The path from the reachable root to the first element whose text (or a button's label) equals the text, else contains it. */
    private List<Node> findText(String text) {
        Node root = scope();
        for (int pass = 0; pass < 3; pass++) {
            List<Node> path = new ArrayList<>();
            if (search(root, text, pass, path)) return path;
        }
        return null;
    }

    private static boolean search(Node n, String text, int pass, List<Node> path) {
        path.add(n);
        String own = "TextField".equals(n.type) ? n.label : n.text;
        boolean hit = pass == 0 ? text.equals(own)
                : pass == 1 ? n.onClick != null && text.equals(n.texts())
                : own != null && own.contains(text);
        if (hit) return true;
        for (Node c : n.children) if (search(c, text, pass, path)) return true;
        path.remove(path.size() - 1);
        return false;
    }
}
