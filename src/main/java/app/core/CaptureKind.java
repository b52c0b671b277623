package app.core;

/**
 * What a capture was made for.
 */
public enum CaptureKind {
    /**
     * This is the only constant, so every capture has this kind.
     */
    LAMBDA
}
