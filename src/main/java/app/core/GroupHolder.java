package app.core;

/** A group of a source and the state kept for it: the position reached so far. */
public class GroupHolder {
    public final String name;
    public final State state = new State();

    public GroupHolder(String name) {
        this.name = name;
    }

    /**
     * Returns the same State on every call, so changes to position are shared by all callers.
     */
    public State state() {
        return state;
    }

    @Override
    public String toString() {
        return name;
    }

    /** Mutable state of a group. */
    public static class State {
        /**
         * Starts at 0.
         */
        public long position;
    }
}
