package app.core;

import java.util.Collections;
import java.util.List;

/**
 * Builder of an annotation: its class index and arguments, with the bits of those that are set.
 * The argument list is shared until the first write copies it (bit 2).
 */
public class AnnotationBuilder {
    public int bitField;
    public int classId;
    public List arguments = Collections.emptyList();
}
