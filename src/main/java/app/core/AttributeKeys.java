package app.core;

/** The keys that nodes keep their attributes under. */
public final class AttributeKeys {
    // The inferred type of a node (a TypeAttribute).
    public static final String TYPE_INFO = "typeInfo";
    // The text parts and positions of a chain of calls (an AttributeValue).
    public static final String CHAIN = "chain";
}
