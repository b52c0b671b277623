package app.core;

import java.util.function.Function;

/**
 * Asks one loaded metadata extension for the writer of the property's extension of a type: only
 * PropertyExtension.TYPE has one, which fills a PropertyExtension kept on the property builder.
 */
public class TypeKeyFactory implements Function {
    public final StabilityKey type;
    public final TypeBuilder owner;
    public final NameMapper context;

    public TypeKeyFactory(StabilityKey type, TypeBuilder owner, NameMapper context) {
        this.type = type;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public Object apply(Object extension) {
        // Any other key, or an object that is not a MetadataExtension, gets no writer, only null.
        if (type != PropertyExtension.TYPE || !(extension instanceof MetadataExtension)) {
            return null;
        }
        PropertyExtension written = new PropertyExtension();
        // The new extension is stored on the owner's builder before it is returned, so whatever
        // the caller fills stays with the property.
        owner.builder.extension = written;
        return written;
    }
}
