package app.core;

/**
 * A type annotation on a local variable: the ranges (start and end labels) where the variable is
 * live, each with the slot it has there.
 */
public class LocalVarAnnotation extends IndexedReference {
    public final MetadataNode[] start;
    public final MetadataNode[] end;
    public final int[] index;

    public LocalVarAnnotation(int typeRef, Position typePath, MetadataNode[] start, MetadataNode[] end, int[] index, String descriptor) {
        super(typeRef, typePath, descriptor, 0);
        this.start = start;
        this.end = end;
        this.index = index;
    }

    /** Visits this annotation with the method visitor, its ranges' labels resolved now. */
    public void writeTo(Emitter out, boolean visible) {
        Label[] startLabels = new Label[start.length];
        Label[] endLabels = new Label[end.length];
        // Pairs start[i] with end[i]. An end array shorter than start throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < start.length; i++) {
            startLabels[i] = start[i].getOrCreateMetadata();
            endLabels[i] = end[i].getOrCreateMetadata();
        }
        // The annotation's content is written through the visitor that the method visitor returns.
        writeTo(out.visitLocalVariableAnnotation(line, column, startLabels, endLabels, index, name, visible));
    }
}
