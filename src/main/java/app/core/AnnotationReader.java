package app.core;

import java.util.function.Supplier;

/**
 * Turns the annotations a class file holds into annotation models; as a supplier, reads an
 * annotation of a dex file at the parser's position: kind 0 an annotation_item (the visibility
 * byte, then the annotation), any other kind an encoded_annotation alone.
 */
public class AnnotationReader implements Supplier {
    public final DexSectionParser reader;
    public final int kind;

    public AnnotationReader(DexSectionParser reader, int kind) {
        this.reader = reader;
        this.kind = kind;
    }

    /** The model of the annotation, its type resolved; null when the data names no type. */
    public static AnnotationModel read(AnnotationData data, LazyModelResolver resolver) {
        // Null data and data with no descriptor both give null.
        if (data == null || data.descriptor == null) {
            return null;
        }
        return new AnnotationModel(resolver.resolveType(data.descriptor));
    }

    @Override
    public Object get() {
        // Every kind but 0 reads the annotation with no visibility byte before it.
        if (kind != 0) {
            return reader.readAnnotation();
        }
        // Masked to read as unsigned, 0 to 255.
        int visibility = reader.input.readByte() & 0xFF;
        return new TypeAnnotation(visibility, reader.readAnnotation());
    }
}
