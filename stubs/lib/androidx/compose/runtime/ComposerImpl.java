// Stand-in for androidx.compose.runtime.ComposerImpl (the Composer).
// It runs composable code and records what it shows as a tree of Nodes; it never skips, measures or draws.
package androidx.compose.runtime;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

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
import androidx.compose.ui.Modifier;

/**
 * Runs the whole content again on every state write and never skips a group, unlike Compose, which
 * recomposes only the scopes that read the changed state and skips groups whose inputs are
 * unchanged.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposerImpl extends Composer {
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
            if (r instanceof DisposableEffectResult) ((DisposableEffectResult) r).dispose();
        }
    }

    static final Object EFFECT_SCOPE = new Object();
    private static final List<ComposerImpl> live = new CopyOnWriteArrayList<>();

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

    public ComposerImpl(Context context) { this.context = context; }

    // ---- what the view uses ----

    public void setContent(Object content) {
        this.content = content;
        // One Application per process on a phone; a composer of another one (left by an earlier test) no longer recomposes.
        Object app = context.getApplicationContext();
        for (ComposerImpl c : live) if (c.context.getApplicationContext() != app) live.remove(c);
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
        // Every live composition is invalidated, whether or not it read the written state, unlike
        // Compose, which invalidates only the reading scopes.
        for (ComposerImpl c : live) c.invalidate();
    }

    void invalidate() {
        // Posts one flush to the main looper per pending change, rather than waiting for the next
        // frame as Compose's Recomposer does.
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
        base.put(AndroidCompositionLocals_androidKt.LocalContext, context);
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
    @Override public Object rememberedValue() {
        Group g = group();
        if (g.cursor == g.slots.size()) g.slots.add(Empty);
        return g.slots.get(g.cursor++);
    }

    /** updateRememberedValue: overwrites the slot just read. */
    @Override public void updateRememberedValue(Object value) {
        Group g = group();
        if (g.cursor == 0) rememberedValue();
        g.slots.set(g.cursor - 1, value);
    }

    @Override public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old != Empty && Objects.equals(old, value)) return false;
        updateRememberedValue(value);
        return true;
    }

    @Override public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old == value) return false;
        updateRememberedValue(value);
        return true;
    }

    public boolean changed(int value) { return changed((Object) value); }
    @Override public boolean changed(boolean value) { return changed((Object) value); }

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
        Modifier.of(modifier).applyTo(n);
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
        // Only the measure policy's kind and the modifier are applied, and other setters are
        // ignored, whereas Compose's Updater.set runs every setter on the node.
        if (setter == u0.j_2.f && value instanceof androidx.compose.ui.layout.MeasurePolicy) n.type = ((androidx.compose.ui.layout.MeasurePolicy) value).kind;
        if (setter == u0.j_2.d && value instanceof Modifier) ((Modifier) value).applyTo(n);
    }

    // ---- effects, locals ----

    public void disposableEffect(Object key, Object effect) {
        boolean changed = changed(key);
        Object held = rememberedValue();
        if (changed || !(held instanceof Effect)) {
            if (held instanceof Effect) toDispose.add((Effect) held);
            Effect e = new Effect();
            e.key = key;
            e.effect = effect;
            updateRememberedValue(e);
            toRun.add(e);
        }
    }

    /** collectAsState: a state that follows the flow's value; each new value recomposes. */
    public State collect(kotlinx.coroutines.flow.StateFlow flow) {
        Object held = rememberedValue();
        if (held instanceof Flow && ((Flow) held).key == flow) return ((Flow) held).state;
        if (held instanceof Effect) toDispose.add((Effect) held);
        Flow h = new Flow(flow);
        updateRememberedValue(h);
        return h.state;
    }

    static final class Flow extends Effect {
        final ParcelableSnapshotMutableState state;

        Flow(kotlinx.coroutines.flow.StateFlow flow) {
            key = flow;
            state = new ParcelableSnapshotMutableState(flow.getValue());
            kotlinx.coroutines.flow.Flow each = kotlinx.coroutines.flow.FlowKt.onEach(flow, (v, c) -> { state.setValue(v); return kotlin.Unit.INSTANCE; });
            kotlinx.coroutines.Job job = kotlinx.coroutines.flow.FlowKt.launchIn(each,
                    kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getUnconfined()));
            result = (DisposableEffectResult) () -> job.cancel(null);
        }
    }

    public Object consume(ProvidableCompositionLocal local) {
        for (int i = locals.size() - 1; i >= 0; i--) {
            Map<Object, Object> m = locals.get(i);
            if (m.containsKey(local)) return m.get(local);
        }
        return local.defaultValue();
    }

    public void provide(ProvidableCompositionLocal local, Object value, Object content) {
        IdentityHashMap<Object, Object> m = new IdentityHashMap<>();
        m.put(local, value);
        locals.add(m);
        try {
            invoke(content, null, 0);
        } finally {
            locals.remove(locals.size() - 1);
        }
    }

    // ---- the Composer API ----

    @Override public boolean getSkipping() { return false; }
    // Keeps the rest of the group's slots and child groups without running them; since getSkipping
    // always returns false, composed code reaches this less than in Compose.
    @Override public void skipToGroupEnd() { skip(); }
    @Override public void startReplaceableGroup(int key) { start(key); }
    @Override public void end(boolean isNode) { if (isNode) closeNode(); else end(); }
    @Override public void startReusableNode() { open("Box"); }
    // Does nothing: open() makes the nodes, so the factory is never called, unlike Compose, which
    // calls it to create the node.
    @Override public void createNode(Object factory) {}
    @Override public void useNode() {}
    // Always the empty map whatever was provided above, unlike Compose; provided values are
    // reached only through consume().
    @Override public PersistentCompositionLocalMap currentCompositionLocalMap() { return PersistentCompositionLocalMap.EMPTY; }

    private void skip() {
        Group g = group();
        g.cursor = g.slots.size();
        g.seen.putAll(g.kids);
    }

    @Override public Composer startRestartGroup(int key) { start(key); return this; }
    // Always null, so no restart block is stored and a change recomposes the whole content instead
    // of one scope.
    @Override public ScopeUpdateScope endRestartGroup() { end(); return null; }
    @Override public void startGroup(int key) { start(key); }
    @Override public void startNode() { startReusableNode(); }
    @Override public Object consume(CompositionLocal local) { return consume((ProvidableCompositionLocal) local); }
}
