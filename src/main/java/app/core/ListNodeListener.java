package app.core;

/** Told of a node that is taken out of a linked node list, so it can step off it. */
public interface ListNodeListener {
    void accept(ListNode node);
}
