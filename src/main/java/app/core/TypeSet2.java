package app.core;

/** A type as a type parameter's bounds name it: its name, its description and its supertype. */
public interface TypeSet2 {
    /**
     * Shared empty array, so callers with no bounds need not allocate one.
     */
    TypeSet2[] VALUES = new TypeSet2[0];

    String getName();

    /** The type written out; full also writes its type arguments. */
    String describe(boolean full);

    /** The direct supertype, or null at the top of the chain. */
    TypeSet2 getSuperType();
}
