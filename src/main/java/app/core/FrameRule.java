package app.core;

/**
 * Has no state of its own, only the shared comparator.
 */
public class FrameRule {
    // Set-position frames compare by their position.
    public static final ComparisonSpec<SetPositionFrame> COMPARATOR = new ComparisonSpec<>();
}
