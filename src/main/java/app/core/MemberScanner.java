package app.core;

/** Scans classes for members; the classes to scan wait on the queue. */
public class MemberScanner {
    public final TaskQueue queue;

    public MemberScanner(TaskQueue queue) {
        this.queue = queue;
    }
}
