package app.core;

import java.util.LinkedHashMap;

/** The values of one annotation read from a class file, by element name, for the annotation type given. */
public class AnnotationBuffer {
    public final String descriptor;
    /**
     * A LinkedHashMap, so the values keep the order they were read in.
     */
    public final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

    public AnnotationBuffer(String descriptor) {
        this.descriptor = descriptor;
    }
}
