package app.core;

/** A step over one parsed type, told apart from the other steps over it by its kind. */
public class ParsedTypeTask {
    public final ParsedType target;
    public final int kind;

    public ParsedTypeTask(ParsedType target, int kind) {
        this.target = target;
        // kind is stored as given; no range is checked.
        this.kind = kind;
    }
}
