package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A type parameter as read from the metadata: id, flags, name, variance and upper bounds.
 */
public class TypeParameterProto {
    public final int id;
    public final int flags;
    public final String name;
    public final ArgumentName variance;
    public final List upperBounds;
    /** The platform extensions, one of each class; the JVM one holds the annotations. */
    public final List attributes = new ArrayList();

    public TypeParameterProto(int id, int flags, String name, ArgumentName variance, List upperBounds) {
        this.id = id;
        this.flags = flags;
        this.name = name;
        this.variance = variance;
        // Keeps the caller's list itself, so later changes to that list show here.
        this.upperBounds = upperBounds;
        // Every parameter starts with an annotations extension, so looking up AnnotationsAttribute
        // never gives null.
        this.attributes.add(new AnnotationsAttribute());
    }

    /** The extension of that class, or null when the parameter has none. */
    public <T> T getAttribute(Class<T> key) {
        // The first extension that is an instance of key wins, so a superclass key also matches
        // its subclasses.
        for (Object attribute : attributes) {
            if (key.isInstance(attribute)) {
                return key.cast(attribute);
            }
        }
        return null;
    }
}
