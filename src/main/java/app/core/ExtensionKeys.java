package app.core;

/** The keys under which a metadata element keeps its platform extensions. */
public class ExtensionKeys {
    /** The JVM extension of a type (a TypeExtension). */
    public static final Class<TypeExtension> TYPE = TypeExtension.class;
}
