package app.core;

/** The keep-rule graph node of a class. */
public class ClassNode extends Item3 {
    public final AccessKind type;
    /** The type of the class's superclass; null for a root class. */
    public AccessKind superName;

    /**
     * The interfaces and references initializers run before this body, though they are declared
     * below it.
     */
    public ClassNode(AccessKind type) {
        this.type = type;
    }

    /** The interfaces the class implements, in order. */
    public final java.util.List<AccessKind> interfaces = new java.util.ArrayList<>();

    /** Adds the extra interfaces (ExtraInterface) that the class does not implement yet, in order. */
    public void setItems(java.util.List extraInterfaces) {
        for (Object extra : extraInterfaces) {
            AccessKind type = ((ExtraInterface) extra).kind;
            // Types already listed are skipped, so a duplicate, or an interface the class already
            // implements, is added once.
            if (!interfaces.contains(type)) {
                interfaces.add(type);
            }
        }
    }

    /** The methods the class declares. */
    public final MethodTable references = new MethodTable();

    /** The class initializer, or null when the class has none. */
    public Symbol primarySymbol() {
        return references.classInitializer();
    }

    /** The virtual methods of the class, each as a member node whose value is the method. */
    public Iterable symbolEntries() {
        return new MappedIterable(java.util.Arrays.asList(references.owner.virtual), method -> {
            // Each node pairs this class with the method and also stores the method as its value.
            Node3 node = new Node3(this, method);
            node.value = method;
            return node;
        });
    }
}
