package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** What a pass works on: the program's model and view, and the options the compilation runs with. */
public class ActionContext<T> {
    public AppOptions options;
    public AppModel model;
    public ProgramView view;
    public AppContext app;
    /** The options the link-time rewrite of code runs with. */
    public Object rewriteConfig;
    public Resolver5 resolver;
    // The program's class hierarchy with what is known of it (R8's app info), as lookups read it.
    public GraphModel owner;
    public KeyedRegistry registry;
    // What is known about the program (its classes and the factory of its items).
    public AppInfo info;
    public Environment2 environment;
    public Session session;
    // The method being compiled, while one is.
    public Method method;
    // The frame at the point the pass has reached.
    public Frame frame;
    public Scope scope;
    // The settings the passes read their switches from.
    public SettingsStore settings;
    public GraphView graph;
    // How the passes so far renamed types: the type that a reference to a type names now.
    public MappingLens types;
    // Whole-program mode (R8): false when only dexing (D8).
    public boolean wholeProgram;

    /** The runtime the context's scopes are configured with. */
    public ActionRuntime runtime = new ActionRuntime();

    /** The app's current rewriter: the last one set, the identity one at first. */
    public Rewriter lens = Empty.INSTANCE;
    // The snapshots of the model taken while the classes were rewritten, in order.
    public final List<FinalizationLens> snapshots = new ArrayList<>();

    // Checks that the context is ready for a pass to queue work on it: it has its options and view.
    public void prepare() {
        // Fails fast with a NullPointerException naming the missing part, before any work is
        // queued.
        Objects.requireNonNull(options, "options");
        Objects.requireNonNull(view, "view");
    }

    public AppOptions options() {
        return options;
    }

    /** The options that passes change as they run (the profiles to rewrite among them). */
    public AppOptions mutableState() {
        // This is the same object options() returns, so a change through either is seen by both.
        return options;
    }

    // The class of type in the program, or null when the program has none.
    public Edge definitionFor(AccessKind type) {
        // view must be set. definitionFor, edgeFor and lookup all go through it, so they always
        // agree.
        return view.definitionFor(type);
    }

    public Edge edgeFor(AccessKind type) {
        return definitionFor(type);
    }

    public Edge lookup(AccessKind type) {
        return definitionFor(type);
    }

    /** Answers to questions about fields that passes recorded (a proto shrinker among them). */
    public final java.util.Map<FieldLookupKey, Object> answers = new java.util.HashMap<>();

    /** The recorded answer to key; defaultValue when no pass answered it. */
    public Object lookup(Object defaultValue, FieldLookupKey key) {
        // A key stored with a null answer gives null, not defaultValue.
        return answers.getOrDefault(key, defaultValue);
    }

    public boolean isR8() {
        return wholeProgram;
    }

    // Replaces the model by the one rebuilt from it.
    public void write(AppModel model) {
        this.model = model;
    }

    // The snapshots kept for rewriting; clearing it drops them.
    public List<FinalizationLens> target() {
        // Returns the live list, not a copy, so clearing it drops the snapshots here too.
        return snapshots;
    }

    public void track(FinalizationLens snapshot) {
        // Appends, so snapshots stay in the order they were taken.
        snapshots.add(snapshot);
    }

    /**
     * Prunes the program: the model takes the description's root, and the classes and members it
     * lists as removed leave the model.
     */
    public void finish(ResourceBuilder pruned, java.util.concurrent.ExecutorService executor) {
        // A null root keeps the current one.
        if (pruned.root != null) {
            model.root = pruned.root;
        }
        // keySet().removeAll removes the entries from the map itself. The same set is also removed
        // from members.
        model.edges.keySet().removeAll(pruned.included);
        model.members.removeAll(pruned.included);
    }

    /** The switches of reference resolution. */
    public final ResolverPreferences preferences = new ResolverPreferences();

    public ResolverPreferences preferences() {
        return preferences;
    }

    public Session getSession() {
        return session;
    }

    public Frame frame() {
        return frame;
    }

    public Scope scope() {
        return scope;
    }

    /** A new scope under the current one, for code split off into a block of its own. */
    public Scope newSubgraph() {
        // With no current scope, the new one has neither an owner nor a parent.
        return new Scope(scope == null ? null : scope.owner, scope);
    }

    public GraphView graph() {
        return graph;
    }
}
