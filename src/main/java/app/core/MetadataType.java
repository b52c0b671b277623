package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A type as Kotlin metadata describes it (kotlinx-metadata's KmType): flags, what it names, its
 * type arguments, and the optional abbreviation, outer type and flexible upper bound.
 */
public class MetadataType {
    public int flags;
    /** The class, type parameter or type alias the type names. */
    public Object classifier;
    /**
     * Always present and empty for a type without arguments, so callers add to it rather than
     * replace it.
     */
    public final List<TypeProjection> arguments = new ArrayList<>();
    /**
     * This field and the two after it are null when the type has none.
     */
    public MetadataType abbreviatedType;
    public MetadataType outerType;
    public FlexibleUpperBound flexibleUpperBound;
    /** The platform extensions of the type, by extension type. */
    public final Map<Object, Object> extensions = new HashMap<>();

    public MetadataType(int flags) {
        this.flags = flags;
    }

    /** The extension of the given type; it is absent (null) when none was added. */
    public Object getExtension(Object type) {
        return extensions.get(type);
    }
}
