package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A property as read from metadata, before ParsedFieldDeclaration.fromProto parses its types.
 */
public class RawProperty {
    /**
     * Public and mutable, so these fields can be filled one by one after construction.
     */
    public int flags;
    public int nameIndex;
    public int typeIndex;
    public String name;
    public Cursor3 receiverType;
    public Cursor3 returnType;
    public RangeSpec setterInfo;
    /**
     * These are raw lists, so the types of added elements are not checked.
     */
    public final List typeParameters = new ArrayList();
    public final List requirements = new ArrayList();
    public final List contextReceivers = new ArrayList();
    /** The JVM extension of the property's metadata. */
    public final JvmPropertyExtension jvm = new JvmPropertyExtension();

    public Cursor3 getReturnType() {
        return this.returnType;
    }
}
