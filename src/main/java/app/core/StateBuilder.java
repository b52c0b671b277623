package app.core;

/** Builds a state from the one resolved for it, on top of an optional parent. */
public class StateBuilder {
    public final StateBuilder parent;
    public Object state;

    public StateBuilder(StateBuilder parent) {
        this.parent = parent;
    }

    public Object build() {
        // A null state falls back to the parent's state. With no parent, the result is null.
        return state != null || parent == null ? state : parent.build();
    }
}
