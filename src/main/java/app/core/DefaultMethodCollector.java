package app.core;

/** The signatures of the methods a class and its superclasses declare. */
public final class DefaultMethodCollector extends ExtraFieldBase {
    public DefaultMethodCollector(ClassMethodCollisionRule rule, Options options) {
        super(rule, null);
    }

    @Override
    public final void apply(SetWrapper target, Edge edge) {
        // The class's own methods are added before the inherited ones.
        for (MethodBinding method : edge.methods) {
            target.addDescriptor(method.member);
        }
        // The walk recurses through the superclasses, and a superclass kind that lookup cannot
        // find stops it there.
        if (edge.superKind != null) {
            Edge superClass = rule.settings.lookup(edge.superKind);
            if (superClass != null) {
                target.addEach(collect(superClass));
            }
        }
    }
}
