package app.core;

/** Which of the enter, exit and leave steps a rewrite target asks for, one bit each. */
public final class ActionFlags {
    public final int flags;

    public ActionFlags(int flags) {
        this.flags = flags;
    }

    public boolean hasEnter() {
        return (flags & 1) != 0;
    }

    public boolean hasExit() {
        return (flags & 2) != 0;
    }

    public boolean hasLeave() {
        return (flags & 4) != 0;
    }
}
