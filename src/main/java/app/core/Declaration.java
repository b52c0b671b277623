package app.core;

import java.util.function.Consumer;

/** A declaration at a location, with its modifier and whether evaluating it has no side effects. */
public abstract class Declaration {
    public final AccessCall location;
    public final Modifier modifier;
    public final boolean pure;

    public Declaration(AccessCall location, Modifier modifier, boolean pure) {
        this.location = location;
        this.modifier = modifier;
        this.pure = pure;
    }

    public boolean isPure() {
        return pure;
    }

    public boolean isNotAbstract() {
        // A null modifier counts as not abstract; otherwise kind is tested against the
        // java.lang.reflect ABSTRACT bit.
        return modifier == null || (modifier.kind & java.lang.reflect.Modifier.ABSTRACT) == 0;
    }

    /** Compiles the declaration into a node, handing the node to consumer once it is recorded. */
    public abstract Node3 compile(Visitor visitor, Consumer consumer);

    /** Compiles the declaration where the source reference says. */
    public Node3 bind(SourceRef source) {
        // This uses the visitor and consumer carried by source; compile decides when the consumer
        // runs.
        return compile(source.visitor, source.consumer);
    }
}
