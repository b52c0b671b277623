package app.core;

import java.util.Set;

/** Emits the code of one switch: the owner of the actions, the scope and the table of its cases. */
public abstract class AbstractEmitter {
    public final ActionOwner actionOwner;
    public final Scope scope;
    public final TransitionTable graph;
    public final Set set;
    public final Options options;

    public AbstractEmitter(ActionOwner actionOwner, Scope scope, TransitionTable graph, Set set, Options options) {
        this.actionOwner = actionOwner;
        this.scope = scope;
        this.graph = graph;
        this.set = set;
        this.options = options;
    }

    public abstract void emit();
}

