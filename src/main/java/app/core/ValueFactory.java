/*
 * Creates type aliases, record component refs and outer type refs for one ClassDefinition,
 * registering each new object in the matching owner collection before returning it.
 */
package app.core;

import java.util.Objects;

public final class ValueFactory implements NameFactory, IndexFactory, RefFactory {
    public final ClassDefinition owner;

    public ValueFactory(ClassDefinition classDefinition) {
        this.owner = classDefinition;
    }

    @Override
    public MetadataVisitor createNamed(int i, String str) {
        ClassDefinition definition = this.owner;
        // A null owner fails here, before anything is made or registered; a null name fails on the
        // next check.
        Objects.requireNonNull(definition);
        AbstractFlow.checkParameterNotNull(str, "name");
        TypeAliasDescriptor definition2 = new TypeAliasDescriptor(i, str);
        Environment2.register(definition2, this.owner.attributes);
        return definition2;
    }

    @Override
    public IndexedRef get(int index) {
        ClassDefinition parent = this.owner;
        Objects.requireNonNull(parent);
        Cursor3 ref = new Cursor3(index);
        Environment2.register(ref, parent.recordComponents);
        return ref;
    }

    @Override
    public TypeRef get() {
        ClassDefinition parent = this.owner;
        Objects.requireNonNull(parent);
        TypeRefImpl ref = new TypeRefImpl();
        Environment2.register(ref, parent.outerTypes);
        return ref;
    }
}
