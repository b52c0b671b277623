package app.core;

/** A message type's field index, if built, and its field candidates. */
public class MessageInfo {
    /**
     * Not final, so the index can be set after construction.
     */
    public Index index;
    public final Candidate[] candidates;

    public MessageInfo(Index index, Candidate[] candidates) {
        this.index = index;
        this.candidates = candidates;
    }
}
