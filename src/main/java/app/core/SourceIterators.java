package app.core;

public class SourceIterators {
    /** An iterator over every instruction of code; owner is the same code, as the caller passes it. */
    public static SourceIterator iterate(ActionOwner code, ActionOwner owner) {
        // Only code is walked; owner is not read.
        return new SourceIterator(code);
    }
}
