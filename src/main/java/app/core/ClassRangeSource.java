package app.core;

/** A class's place in the text: its range starts where the class's text begins. */
public class ClassRangeSource {
    public final Range range;

    public ClassRangeSource(Range range) {
        // The range is kept as given; getRange returns that same object.
        this.range = range;
    }

    public Range getRange() {
        return range;
    }
}
