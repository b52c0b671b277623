package app.core;

/** Holds a state; it is ready once the state is enabled. */
public class StateHolder {
    public HolderState state;

    public boolean isReady() {
        // A null state counts as not ready.
        return this.state == HolderState.ENABLED;
    }

    public static boolean hasFlag(int flags, int flag) {
        // True when flags has any bit of flag set. For a flag of 0 it is always false.
        return (flags & flag) != 0;
    }
}
