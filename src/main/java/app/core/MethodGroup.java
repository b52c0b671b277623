package app.core;

import java.util.Set;

/**
 * The methods of java.lang.Class that reflective name lookups go through: Class.forName in its two
 * forms, and the accessors that give a class's name.
 */
public class MethodGroup {
    /** Class.forName(String). */
    public final AccessCall lookupByName;
    /** Class.forName(String, boolean, ClassLoader). */
    public final AccessCall lookupByNameAndLoader;
    /** getName, getCanonicalName, getSimpleName and getTypeName of Class. */
    public final Set<AccessCall> nameAccessors;

    public MethodGroup(Attributes2 factory) {
        AccessKind classType = factory.classType;
        AccessKind stringType = factory.stringType;
        // typeOf takes the return type first, then the parameter types: here Class
        // forName(String).
        lookupByName = factory.methodOf(classType, factory.typeOf(classType, stringType), "forName");
        lookupByNameAndLoader = factory.methodOf(classType,
                factory.typeOf(classType, stringType, factory.booleanType, factory.classLoaderType), "forName");
        AccessProto nameProto = factory.typeOf(stringType);
        // Set.of makes an immutable set and throws on duplicates, so the four accessors must be
        // distinct.
        nameAccessors = Set.of(
                factory.methodOf(classType, nameProto, "getName"),
                factory.methodOf(classType, nameProto, "getCanonicalName"),
                factory.methodOf(classType, nameProto, "getSimpleName"),
                factory.methodOf(classType, nameProto, "getTypeName"));
    }
}
