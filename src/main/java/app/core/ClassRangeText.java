package app.core;

/** A constant string instruction's text: the target that other steps must not overlap. */
public class ClassRangeText {
    public final String target;

    public ClassRangeText(String target) {
        this.target = target;
    }
}
