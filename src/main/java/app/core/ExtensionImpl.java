package app.core;

/** The JVM extension of a type being written: it writes into the type's builder, with names indexed in the context. */
public class ExtensionImpl extends ExtensionResult {
    public final TypeBuilder3 builder;
    public final TypeContext context;

    /**
     * Both fields are fixed at construction; this class only holds them.
     */
    public ExtensionImpl(TypeBuilder3 builder, TypeContext context) {
        this.builder = builder;
        this.context = context;
    }
}
