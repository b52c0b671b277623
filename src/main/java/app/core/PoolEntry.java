package app.core;

/** A pooled holder and how many times it has been handed out. */
public class PoolEntry {
    public static class State {
        /**
         * The count starts at 0.
         */
        public int count;
    }

    public final Holder holder;
    public final State state = new State();

    public PoolEntry(Holder holder) {
        this.holder = holder;
    }
}
