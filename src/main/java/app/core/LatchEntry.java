package app.core;

/** One animator of a latch group and the stage (0 failure, 1 success) it is waited on for. */
public class LatchEntry {
    public final Binding binding;
    /**
     * 0 means waiting for failure and 1 for success; no other value is checked here.
     */
    public final int stage;

    public LatchEntry(Binding binding, int stage) {
        this.binding = binding;
        this.stage = stage;
    }

    /**
     * Holds the animator whose stage the entry waits on.
     */
    public static class Binding {
        public final AnimatorBase animator;

        public Binding(AnimatorBase animator) {
            this.animator = animator;
        }
    }
}
