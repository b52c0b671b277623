package app.core;

/** A piece of a text run; segments that draw text override appendText. */
public abstract class Segment {
    public static final Segment[] EMPTY_ARRAY = new Segment[0];

    /** Takes the next run of text; a segment that draws nothing ignores it. */
    public void appendText(String text) {
    }
}
