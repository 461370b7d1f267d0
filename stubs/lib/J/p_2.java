// Stand-in for androidx.compose.runtime.ComposerImpl (the Composer) under the name the decompiled code uses; its other
// names (compose.Composer, runtime.UiComposer, runtime.ComposeContext) are its superclasses.
// It runs composable code and records what it shows as a tree of Nodes; it never skips, measures or draws.
package J;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class p_2 extends runtime.ComposeContext {
    /** getInserting: always false, so every remember reads its slot and slot positions never move. */
    public boolean O;
    /** compoundKeyHash (only handed back to the node setters). */
    public int P;

    /** One element the content showed. type: Column, Row, Box, Text, Icon, Button, Switch, TextField, AlertDialog, ... */
    public static final class Node {
        public String type;
        public String text;             // Text: its text; Icon: its vector's name
        public Object onClick;          // a Function0 for buttons, chips, tabs, clickable/toggleable modifiers
        public boolean enabled = true;
        public Boolean checked;         // Switch, toggleable; selected for chips and tabs
        public Object onChange;         // Function1: onCheckedChange, onValueChange
        public String value, label, placeholder;   // text fields
        public Float progress;          // progress indicators (null: indeterminate)
        public int hour = -1, minute;   // TimePicker
        public boolean overlay;         // AlertDialog, ModalBottomSheet
        public Object onDismiss;        // an overlay's onDismissRequest (Function0)
        public final List<Node> children = new ArrayList<>();

        public Node(String type) { this.type = type; }

        /** The texts shown inside this node, joined by a space. */
        public String texts() {
            StringBuilder sb = new StringBuilder();
            collect(this, sb);
            return sb.toString().trim();
        }

        private static void collect(Node n, StringBuilder sb) {
            if (n.text != null && !"Icon".equals(n.type)) sb.append(' ').append(n.text);
            for (Node c : n.children) collect(c, sb);
        }
    }

    /** A group of the slot table: its remembered values and changed() slots in call order, and its child groups. */
    static final class Group {
        final ArrayList<Object> slots = new ArrayList<>();
        int cursor;
        Map<String, Group> kids = new HashMap<>();
        Map<String, Group> seen;
        Map<Integer, Integer> counts;

        void begin() { cursor = 0; seen = new HashMap<>(); counts = new HashMap<>(); }
    }

    /** A DisposableEffect (or a flow collection) kept in a slot; dropped with its group. */
    static class Effect {
        Object key;
        Object effect;
        Object result;

        void dispose() {
            Object r = result;
            result = null;
            if (r instanceof G_2) ((G_2) r).a();
        }
    }

    static final Object EFFECT_SCOPE = new Object();
    private static final List<p_2> live = new CopyOnWriteArrayList<>();

    public final Context context;
    private Object content;
    private final Group root = new Group();
    private final ArrayList<Group> groups = new ArrayList<>();
    private final ArrayList<Node> nodes = new ArrayList<>();
    private final ArrayList<Map<Object, Object>> locals = new ArrayList<>();
    private final ArrayList<Effect> toRun = new ArrayList<>();
    private final ArrayList<Effect> toDispose = new ArrayList<>();
    private final AtomicBoolean pending = new AtomicBoolean();
    private boolean composing;
    private Node tree = new Node("Root");

    public p_2(Context context) { this.context = context; }

    // ---- what the view uses ----

    public void setContent(Object content) {
        this.content = content;
        // One Application per process on a phone; a composer of another one (left by an earlier test) no longer recomposes.
        Object app = context.getApplicationContext();
        for (p_2 c : live) if (c.context.getApplicationContext() != app) live.remove(c);
        if (!live.contains(this)) live.add(this);
        compose();
    }

    /** The tree of the last composition (recomposing first if a state changed since). */
    public Node tree() {
        flush();
        return tree;
    }

    /** Drops every group (disposing its effects); a recomposition already posted then composes nothing. */
    public void dispose() {
        live.remove(this);
        content = null;
        disposeGroup(root);
        root.kids.clear();
        root.slots.clear();
        toRun.clear();
        runEffects();
    }

    /** Every state write calls this: each composition recomposes once, on the main looper. */
    public static void invalidateAll() {
        for (p_2 c : live) c.invalidate();
    }

    void invalidate() {
        if (pending.compareAndSet(false, true)) new Handler(Looper.getMainLooper()).post(this::flush);
    }

    public void flush() {
        if (!composing && pending.getAndSet(false)) compose();
    }

    private void compose() {
        if (content == null) return;
        composing = true;
        Node top = new Node("Root");
        groups.clear();
        nodes.clear();
        locals.clear();
        groups.add(root);
        nodes.add(top);
        HashMap<Object, Object> base = new HashMap<>();
        base.put(platform.PlatformLocals.localContext, context);
        locals.add(base);
        root.begin();
        try {
            invoke(content, null, 0);
        } finally {
            groups.subList(1, groups.size()).clear();
            close(root);
            composing = false;
            tree = top;
        }
        runEffects();
    }

    /** Disposes the effects of dropped groups, then runs the new ones (after the composition, as Compose does). */
    private void runEffects() {
        ArrayList<Effect> gone = new ArrayList<>(toDispose), run = new ArrayList<>(toRun);
        toDispose.clear();
        toRun.clear();
        for (Effect e : gone) e.dispose();
        for (Effect e : run) e.result = ((kotlin.jvm.functions.Function1) e.effect).invoke(EFFECT_SCOPE);
    }

    // ---- groups and slots ----

    private Group group() { return groups.get(groups.size() - 1); }

    public void start(int key) {
        Group parent = group();
        Integer n = parent.counts.merge(key, 1, Integer::sum);
        String id = key + "#" + n;
        Group g = parent.kids.get(id);
        if (g == null) g = new Group();
        parent.seen.put(id, g);
        g.begin();
        groups.add(g);
    }

    public void end() {
        if (groups.size() > 1) close(groups.remove(groups.size() - 1));
    }

    private void close(Group g) {
        for (int i = g.slots.size() - 1; i >= g.cursor; i--) drop(g.slots.remove(i));
        for (Map.Entry<String, Group> e : g.kids.entrySet()) {
            if (!g.seen.containsKey(e.getKey())) disposeGroup(e.getValue());
        }
        g.kids = g.seen;
    }

    private void disposeGroup(Group g) {
        for (Object s : g.slots) drop(s);
        for (Group k : g.kids.values()) disposeGroup(k);
    }

    private void drop(Object slot) {
        if (slot instanceof Effect) toDispose.add((Effect) slot);
    }

    /** rememberedValue: the next slot of the current group (Composer.Empty when it has none yet). */
    public Object G() {
        Group g = group();
        if (g.cursor == g.slots.size()) g.slots.add(l_2.a);
        return g.slots.get(g.cursor++);
    }

    /** updateRememberedValue: overwrites the slot just read. */
    public void Z(Object value) {
        Group g = group();
        if (g.cursor == 0) G();
        g.slots.set(g.cursor - 1, value);
    }

    public boolean f(Object value) {
        Object old = G();
        if (old != l_2.a && Objects.equals(old, value)) return false;
        Z(value);
        return true;
    }

    public boolean h(Object value) {
        Object old = G();
        if (old == value) return false;
        Z(value);
        return true;
    }

    public boolean d(int value) { return f(value); }
    public boolean g(boolean value) { return f(value); }

    // ---- nodes ----

    public Node node() { return nodes.get(nodes.size() - 1); }

    /** Starts a node of the given type as a child of the current one (with its own group). */
    public Node open(String type) {
        start(125);
        Node n = new Node(type);
        node().children.add(n);
        nodes.add(n);
        return n;
    }

    public void closeNode() {
        if (nodes.size() > 1) nodes.remove(nodes.size() - 1);
        end();
    }

    /** Records a container node of the given type: its modifier, then its content (given the one scope object). */
    public Node container(String type, Object modifier, Object content) {
        Node n = open(type);
        app.flow.ComposeModifiers.of(modifier).applyTo(n);
        invoke(content, androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, 0);
        closeNode();
        return n;
    }

    /** Records an overlay node (ModalBottomSheet): its content, then its onDismissRequest. */
    public Node overlay(String type, Object onDismissRequest, Object modifier, Object content) {
        Node n = container(type, modifier, content);
        n.overlay = true;
        n.onDismiss = onDismissRequest;
        return n;
    }

    /** Records a leaf node. */
    public Node leaf(String type, String text) {
        Node n = new Node(type);
        n.text = text;
        node().children.add(n);
        return n;
    }

    /** Runs a composable lambda (any Function2 or Function3 name) inside its own group. */
    public void invoke(Object lambda, Object scope, int changed) {
        if (lambda == null) return;
        start(lambda.getClass().hashCode());
        if (lambda instanceof kotlin.jvm.functions.Function3) {
            ((kotlin.jvm.functions.Function3) lambda).invoke(scope, this, changed);
        } else {
            ((kotlin.jvm.functions.Function2) lambda).invoke(this, changed);
        }
        end();
    }

    /** Composes a slot lambda (a label, a placeholder) aside and returns the texts it shows. */
    public String textOf(Object lambda, Object scope) {
        if (lambda == null) return null;
        Node n = open("Slot");
        invoke(lambda, scope, 0);
        closeNode();
        node().children.remove(n);
        return n.texts();
    }

    /** Applies what a node setter (u0.j_2 f/e/g/d) sets on the current node: its layout and its modifier. */
    public void set(Object value, Object setter) {
        Node n = node();
        if (setter == u0.j_2.f && value instanceof androidx.compose.ui.layout.MeasurePolicy) n.type = ((androidx.compose.ui.layout.MeasurePolicy) value).kind;
        if (setter == u0.j_2.d && value instanceof app.flow.ComposeModifiers) ((app.flow.ComposeModifiers) value).applyTo(n);
    }

    // ---- effects, locals ----

    public void disposableEffect(Object key, Object effect) {
        boolean changed = f(key);
        Object held = G();
        if (changed || !(held instanceof Effect)) {
            if (held instanceof Effect) toDispose.add((Effect) held);
            Effect e = new Effect();
            e.key = key;
            e.effect = effect;
            Z(e);
            toRun.add(e);
        }
    }

    /** collectAsState: a state that follows the flow's value; each new value recomposes. */
    public W0_2 collect(kotlinx.coroutines.flow.StateFlow flow) {
        Object held = G();
        if (held instanceof Flow && ((Flow) held).key == flow) return ((Flow) held).state;
        if (held instanceof Effect) toDispose.add((Effect) held);
        Flow h = new Flow(flow);
        Z(h);
        return h.state;
    }

    static final class Flow extends Effect {
        final i0_2 state;

        Flow(kotlinx.coroutines.flow.StateFlow flow) {
            key = flow;
            state = new i0_2(flow.getValue());
            kotlinx.coroutines.flow.Flow each = kotlinx.coroutines.flow.FlowKt.onEach(flow, (v, c) -> { state.setValue(v); return kotlin.Unit.INSTANCE; });
            kotlinx.coroutines.Job job = kotlinx.coroutines.flow.FlowKt.launchIn(each,
                    kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getUnconfined()));
            result = (G_2) () -> job.cancel(null);
        }
    }

    public Object consume(X0_2 local) {
        for (int i = locals.size() - 1; i >= 0; i--) {
            Map<Object, Object> m = locals.get(i);
            if (m.containsKey(local)) return m.get(local);
        }
        return local.defaultValue();
    }

    public void provide(X0_2 local, Object value, Object content) {
        IdentityHashMap<Object, Object> m = new IdentityHashMap<>();
        m.put(local, value);
        locals.add(m);
        try {
            invoke(content, null, 0);
        } finally {
            locals.remove(locals.size() - 1);
        }
    }

    // ---- the names the decompiled code calls ----

    public boolean x() { return false; }
    public void L() { skip(); }
    public void Q(int key) { start(key); }
    public void p(boolean isNode) { if (isNode) closeNode(); else end(); }
    public void T() { open("Box"); }
    public void l(Object factory) {}
    public void c0() {}
    public m0_2 m() { return m0_2.a; }
    public Object k(X0_2 local) { return consume(local); }

    private void skip() {
        Group g = group();
        g.cursor = g.slots.size();
        g.seen.putAll(g.kids);
    }

    @Override public boolean getSkipping() { return false; }
    @Override public boolean isSkipping() { return false; }
    @Override public boolean skipping() { return false; }
    @Override public void skipToGroupEnd() { skip(); }
    @Override public void skipGroup() { skip(); }
    @Override public compose.Composer startRestartGroup(int key) { start(key); return this; }
    @Override public compose.RecomposeScope endRestartGroup() { end(); return null; }
    @Override public void startGroup(int key) { start(key); }
    @Override public void startReplaceableGroup(int key) { start(key); }
    @Override public void endGroup(boolean isNode) { p(isNode); }
    @Override public void end(boolean isNode) { p(isNode); }
    @Override public void startReusableNode() { T(); }
    @Override public void startNode() { T(); }
    @Override public void createNode(Object factory) {}
    @Override public void useNode() {}
    @Override public Object rememberedValue() { return G(); }
    @Override public void updateRememberedValue(Object value) { Z(value); }
    @Override public boolean changed(Object value) { return f(value); }
    @Override public boolean changed(boolean value) { return f(value); }
    @Override public boolean changedInstance(Object value) { return h(value); }
    @Override public Object consume(compose.LocalKey local) { return consume((X0_2) local); }
    @Override public m0_2 currentCompositionLocalMap() { return m0_2.a; }
    @Override public m0_2 localMap() { return m0_2.a; }
}
