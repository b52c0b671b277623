package app.core;

/**
 * Code that is generated rather than read: it builds its IR on demand, registers what it
 * references and compares by content.
 */
public abstract class SyntheticCode {
    public abstract IrCode buildCode(MethodRef method, AppContext appContext, MethodPosition position, BuildOptions buildOptions);

    public abstract void registerReferences(MethodRef method, ReferenceRegistry registry);

    public abstract void collectReferences(ItemCollector collector, ReferenceRegistry registry);

    public abstract int estimateSize();

    public abstract String toText(MethodDefinition definition, NameMapper nameMapper);

    public abstract boolean isEqualTo(Object obj);

    public abstract int computeHashCode();

    @Override
    public final boolean equals(Object obj) {
        // Final, so every subclass compares through isEqualTo; identity is checked first.
        return this == obj || isEqualTo(obj);
    }

    @Override
    public final int hashCode() {
        // computeHashCode must agree with isEqualTo, or equal instances fall into different
        // buckets in hashed collections.
        return computeHashCode();
    }
}
