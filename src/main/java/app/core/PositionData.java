package app.core;

/** Where a section starts. */
public class PositionData {
    /**
     * Declares no members beyond start, which cannot change once the object is made.
     */
    public final int start;

    public PositionData(int start) {
        this.start = start;
    }
}
