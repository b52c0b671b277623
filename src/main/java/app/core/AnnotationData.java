package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** An annotation as a class file holds it: the descriptor of its type and its values by name. */
public class AnnotationData {
    public final String descriptor;
    /**
     * Insertion order is kept, so values come back in the order they were read.
     */
    public final Map<String, Object> values = new LinkedHashMap<>();

    public AnnotationData(String descriptor) {
        this.descriptor = descriptor;
    }
}
