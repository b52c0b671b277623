package app.core;

/** A class-file line entry: from label on, code comes from the given source position. */
public class LineNumber extends AbstractInsn2 {
    public final Label2 label;
    public final Position lineInfo;

    public LineNumber(Label2 label, Position lineInfo) {
        this.label = label;
        this.lineInfo = lineInfo;
    }
}
