package app.core;

import java.util.ArrayDeque;
import java.util.Queue;

/** Section entries waiting to be handled, oldest first. */
public class SectionQueue {
    /**
     * ArrayDeque rejects null elements and has no fixed capacity; adding at the tail and taking
     * from the head keeps the oldest first.
     */
    public final Queue queue = new ArrayDeque();
}
