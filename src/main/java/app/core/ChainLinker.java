package app.core;

import java.util.ArrayDeque;

/** The work list of the trace: links along followed edges, processed in the order queued. */
public class ChainLinker {
    /** One queued link: the target reached, from which member, with what it carries. */
    public static final class Link {
        public final EdgeTarget target;
        public final BlockRef context;
        public final LinkPayload payload;

        public Link(EdgeTarget target, BlockRef context, LinkPayload payload) {
            this.target = target;
            this.context = context;
            this.payload = payload;
        }
    }

    /**
     * First in, first out: links are polled in the order they were queued.
     */
    public final ArrayDeque<Link> queue = new ArrayDeque<>();

    public void link(EdgeTarget target, BlockRef context, LinkPayload payload) {
        // ArrayDeque rejects null elements; a Link is never null here, though its fields may be.
        queue.add(new Link(target, context, payload));
    }

    public boolean isEmpty() {
        return queue.isEmpty();
    }

    /** The next queued link, or null when none is left. */
    public Link poll() {
        // Returns null on empty instead of throwing, so loops may test for null.
        return queue.poll();
    }
}
