package app.core;

/** A sequence made of its parts, in order. */
public class CompositeSequence {
    public final SequencePart[] parts;

    /**
     * Keeps the caller's array itself, so later changes to it show here.
     */
    public CompositeSequence(SequencePart[] parts) {
        this.parts = parts;
    }
}
