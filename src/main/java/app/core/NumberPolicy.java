package app.core;

/** How a JSON number read into an untyped value is represented. */
public interface NumberPolicy {
    /**
     * Reads one number from in; the Number subtype returned is up to the implementation.
     */
    Number readNumber(ReadBuffer in);
}
