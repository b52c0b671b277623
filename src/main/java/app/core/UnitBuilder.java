package app.core;

import java.util.function.Function;

/** Builds units for one owner from a source, converting the source into a unit's content. */
public class UnitBuilder {
    public Object owner;
    public Object source;
    /**
     * Identity by default, so without a converter the source is the content.
     */
    public Function converter = Function.identity();

    public Object convert(Object source) {
        return converter.apply(source);
    }
}
