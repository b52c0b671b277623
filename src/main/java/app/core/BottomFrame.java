package app.core;

/**
 * Marks the frame that stands below every other frame, so merging with it changes nothing.
 */
public interface BottomFrame {
}
