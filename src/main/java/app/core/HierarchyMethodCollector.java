package app.core;

/**
 * The signatures of the methods a class gets from its interfaces, through its superclasses too;
 * whether one is a default method is decided when it is resolved.
 */
public final class HierarchyMethodCollector extends ExtraFieldBase {
    public HierarchyMethodCollector(ClassMethodCollisionRule rule, Options options) {
        super(rule, null);
    }

    @Override
    public final void apply(SetWrapper target, Edge edge) {
        // Superclass methods are reached only through collect. Unlike an interface's, its declared
        // methods are not added one by one.
        if (edge.superKind != null) {
            Edge superClass = rule.settings.lookup(edge.superKind);
            if (superClass != null) {
                target.addEach(collect(superClass));
            }
        }
        for (AccessKind type : edge.interfaces.items) {
            Edge iface = rule.settings.lookup(type);
            // Types the settings cannot resolve are skipped without error.
            if (iface == null) {
                continue;
            }
            for (MethodBinding method : iface.methods) {
                // The interface's own methods go in before those of its supertypes.
                target.addDescriptor(method.member);
            }
            target.addEach(collect(iface));
        }
    }
}
