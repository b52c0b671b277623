package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A scope of the script runtime: its owner and parent, the scopes it imports, the dependency it
 * contributes, its properties, and the binding state copied onto it when it is entered.
 */
public class Scope implements FrameConfig {
    /** The scope of a package, with no owner and no parent. */
    public static final Scope PACKAGE = new Scope();

    public ScopeOwner owner;
    public Scope parent;
    public int id;
    public int index;
    public Mode mode;
    /** Set while the scope waits for its callback; a fresh scope config clears it. */
    public boolean pending;
    /** The callback the scope was entered with. */
    public ScopeCallback provider;
    public boolean inherited;
    public boolean shared;
    public boolean finished;
    public boolean includeDefaults;
    public Dependency ownDependency;
    /**
     * Imports are kept per thread: each thread starts with its own empty list, so imports made on
     * one thread are not seen on another.
     */
    public final ThreadLocal<List<Scope>> importedScopes = ThreadLocal.withInitial(ArrayList::new);
    public final Map properties = new LinkedHashMap();
    public Object descriptor;
    public Object factory;
    public Object flags;
    public Builder builder;
    public Frame frame;
    public Object source;
    public Object target;
    public ScopeContext context;
    /** The step that last gave each value type in this scope. */
    public final Map<ValueType, Step> updates = new LinkedHashMap<>();
    public UnquoteRepository repository;
    public MethodSpec spec;
    /** The member this scope stands for, when it stands for one. */
    public Node3 node;

    /**
     * Leaves owner and parent null, as the package scope needs.
     */
    public Scope() {
    }

    public Scope(ScopeOwner owner, Scope parent) {
        this.owner = owner;
        this.parent = parent;
    }

    /** Binds the symbol to its declaration in this scope. */
    public Scope bind(Symbol symbol, Declaration declaration) {
        properties.put(symbol, declaration);
        return this;
    }

    public void update(ValueType type, Step step) {
        // A later step for the same type replaces the earlier one but keeps the place of the first
        // put in iteration order.
        updates.put(type, step);
    }

    public Scope getParent() {
        return parent;
    }

    /** The own dependency, then those of the imported scopes and of the parent. */
    public Collection<Dependency> getDependencies() {
        // A LinkedHashSet keeps first-seen order and keeps a dependency reached twice only once.
        Set<Dependency> dependencies = new LinkedHashSet<>();
        if (ownDependency != null) {
            dependencies.add(ownDependency);
        }
        // Only the calling thread's imports are read.
        for (Scope scope : importedScopes.get()) {
            dependencies.addAll(scope.getDependencies());
        }
        if (parent != null) {
            // Parents and imports are walked recursively, so those chains must be finite and free
            // of cycles.
            dependencies.addAll(parent.getDependencies());
        }
        return dependencies;
    }

    /** Sets a property of this scope, replacing the value the key held. */
    public void put(ScopeKey key, Object value) {
        properties.put(key, value);
    }

    public StringBuilder appendName(StringBuilder b) {
        // A scope with no owner still gives a lone '$'.
        return b.append('$').append(owner == null ? "" : owner.name);
    }

    public static Object VALUE_C;

    /** The scope that lookups start from: the nearest one, this or a parent, that is not inherited. */
    public Scope resolveScope() {
        Scope scope = this;
        // The walk stops at the root even when the root is inherited, so the result is never null.
        while (scope.inherited && scope.parent != null) {
            scope = scope.parent;
        }
        return scope;
    }
}
