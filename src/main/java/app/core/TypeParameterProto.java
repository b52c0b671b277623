package app.core;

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

    public TypeParameterProto(int id, int flags, String name, ArgumentName variance, List upperBounds) {
        this.id = id;
        this.flags = flags;
        this.name = name;
        this.variance = variance;
        this.upperBounds = upperBounds;
    }
}
