package app.core;

/** Adds the index of a finished version requirement to the property being built. */
public class IntegerCollector implements Transformer5 {
    public final TypeBuilder owner;

    public IntegerCollector(TypeBuilder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object index) {
        // A non-Integer index throws ClassCastException; invoke always returns null.
        owner.builder.versionRequirements.add((Integer) index);
        return null;
    }
}
