package app.core;

/** The type of a value as a call's receiver has it (a class type, an array type, ...). */
public interface TypeValue {
    /** This type as the class type it is; null for every other type. */
    default ClassType asClassType() {
        // Callers test the result for null instead of casting; every other type gives null.
        return this instanceof ClassType ? (ClassType) this : null;
    }
}
