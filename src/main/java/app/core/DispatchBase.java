package app.core;

import java.util.function.Consumer;

/**
 * The result of resolving a member: the kind of result it is, the node it was made for, the
 * resolution it stands for, and the results it is made of.
 */
public abstract class DispatchBase {
    public final int kind;
    public final Object owner;

    public DispatchBase(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** The single resolution this result stands for, or null when there is none. */
    public TypedRange getTarget() {
        // null and false are the defaults; a subclass with a single target, or one that never
        // changes, overrides them.
        return null;
    }

    /** Whether the result no longer changes as the program does. */
    public boolean isConstant() {
        return false;
    }

    /** Hands each result this one is made of to the action. */
    public abstract void forEachChild(Consumer<DispatchNode> action);
}
