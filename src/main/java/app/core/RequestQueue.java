package app.core;

import java.util.ArrayDeque;

/** Requests waiting to be applied, oldest first. */
public class RequestQueue {
    public final ArrayDeque<Request> pending = new ArrayDeque<>();

    /**
     * Locks this queue; other uses of pending need the same lock.
     */
    public synchronized void enqueue(Request request) {
        this.pending.add(request);
    }
}
