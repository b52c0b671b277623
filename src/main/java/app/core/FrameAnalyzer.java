package app.core;

/** Answers questions about the code of a method. */
public class FrameAnalyzer {
    /** Whether the code was written for the given type (its original holder). */
    public Boolean analyze(Frame frame, AccessKind type) {
        // Compares by identity, so an equal but distinct type gives false.
        return frame.originalHolder == type;
    }
}
