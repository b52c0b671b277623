package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A program whose classes load on demand: providers of the classpath (members), library (types)
 * and program (properties) classes, each a map from type to class once loaded.
 */
public class ClassSpecSource {
    /**
     * Insertion-ordered maps, so walking any of the three follows the order its classes were added
     * in.
     */
    public java.util.Map members = new java.util.LinkedHashMap();
    public java.util.Map types = new java.util.LinkedHashMap();
    public java.util.Map properties = new java.util.LinkedHashMap();
    /** The options the program is read with. */
    public Object owner;
    /** What the program was read with, as SourceMerger carries it over. */
    public Object superType;
    public Object flags;
    /**
     * Final: the list itself is never replaced, only its contents change.
     */
    public final List methods = new ArrayList();
    public Object annotations;
    public Object indexer;
}
