package app.core;

/** Tells its handler of each pair of accesses it is given: the first one and the one it maps to. */
public class Notifier {
    /** Takes a pair of accesses. */
    public interface Handler {
        void handle(AccessCall first, AccessCall second);
    }

    /**
     * Fixed at construction, so every pair goes to this one handler.
     */
    public final Handler handler;

    public Notifier(Handler handler) {
        this.handler = handler;
    }
}
