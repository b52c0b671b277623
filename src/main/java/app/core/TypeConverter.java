package app.core;

/**
 * Converts values to one target type.
 */
public abstract class TypeConverter {
    /**
     * The type every conversion by this converter targets.
     */
    public final Class type;
    public final MetaClassCache cache;

    public TypeConverter(Class type, MetaClassCache cache) {
        this.type = type;
        this.cache = cache;
    }

    /**
     * Whether values of cls can be converted to type.
     */
    public abstract boolean canConvert(Class cls);

    public abstract Object convert(Object obj);
}
