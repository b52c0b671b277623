package app.core;

/** The field, getter and setter that a property declaration has, each null when absent. */
public class ParsedSlots {
    public final ProtoSource source;
    public Object field;
    public Object getter;
    public Object setter;

    public ParsedSlots(ProtoSource source) {
        this.source = source;
    }
}
