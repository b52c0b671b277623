package app.core;

/** Collects the signatures of a class definition. */
public interface ClassMapper {
    /**
     * Returns Object, so what the result holds is up to each implementation.
     */
    Object collectSignatures(ClassDef classDef);
}
