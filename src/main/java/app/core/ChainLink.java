package app.core;

/**
 * A link of a chain: the node it stands for, its source line, the next link, and the owner that
 * holds the chain. A link is pending until it is completed; restart makes it pending again.
 */
public class ChainLink {
    public Object owner;
    public ChainLink next;
    public Object node;
    public int line = -1;
    public boolean flagged;
    public boolean completed;
    public boolean marked;

    public ChainLink getNext() {
        return next;
    }

    /**
     * Leaves the mark unchanged; only restart clears it.
     */
    public void complete() {
        completed = true;
    }

    /** Pending again, with its mark cleared. */
    public void restart() {
        // Clears completion and mark but leaves flagged as it was.
        completed = false;
        marked = false;
    }

    public void mark() {
        marked = true;
    }
}
