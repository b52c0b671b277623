package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A frame of the field-access walk: its state (whose owner is the table that fields are looked up
 * in) and the records of the declaring classes that the frame's field reads reached.
 */
public class AccessFrame {
    public final State state;
    /**
     * Records stay in the order they were reached; the same class may appear more than once.
     */
    public final List records = new ArrayList();

    public AccessFrame(Object owner) {
        this.state = new State(owner);
    }

    /** Records that a field read reached declaredClass, in the given scope and environment. */
    public void record(Hop declaredClass, Scope scope, Environment2 environment) {
        // Each record is a three-element array of class, scope and environment, in that order;
        // readers index it by position.
        records.add(new Object[] {declaredClass, scope, environment});
    }

    public static class State {
        public final Object owner;

        public State(Object owner) {
            this.owner = owner;
        }
    }
}
