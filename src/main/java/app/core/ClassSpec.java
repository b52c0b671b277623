package app.core;

import java.util.Collection;
import java.util.Map;

/**
 * A program whose classes are all loaded: every class by type, the library classes by type, the
 * program and classpath classes in order, with what the program was read with.
 */
public class ClassSpec {
    /** The name mapping the program was read with. */
    public final Object superType;
    public final Object flags;
    /** Every class by its type: library, classpath and program classes. */
    public final Map classes;
    /** The library classes by type. */
    public final Map typeIndex;
    public final ActionMerger properties;
    /** The classpath classes, in order. */
    public final MemberList members;
    public final ActionMerger methods;
    /** The options the program was read with. */
    public final Object modifiers;
    /** The highest-sorting string of the program. */
    public final Object annotations;
    /** Where the time spent on the program is recorded. */
    public final Object indexer;
    public final Object owner;

    public ClassSpec(Object superType, Object flags, Map classes, Map typeIndex, ActionMerger properties,
            MemberList members, ActionMerger methods, Object modifiers, Object annotations, Object indexer,
            Object owner) {
        // Every argument is stored as given, without copying or checks, so nulls pass through.
        this.superType = superType;
        this.flags = flags;
        this.classes = classes;
        this.typeIndex = typeIndex;
        this.properties = properties;
        this.members = members;
        this.methods = methods;
        this.modifiers = modifiers;
        this.annotations = annotations;
        this.indexer = indexer;
        this.owner = owner;
    }

    /** The program classes, in order. */
    public Collection programClasses() {
        // properties holds the program classes.
        return properties;
    }
}
