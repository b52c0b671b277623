package app.core;

import java.util.ArrayDeque;
import java.util.Deque;

/** Queues the tokens of compiled calls; the first in the queue runs first. */
public class Chunker {
    /**
     * Not synchronized; ArrayDeque also rejects null tokens.
     */
    public final Deque<ChunkToken> queue = new ArrayDeque<>();
}
