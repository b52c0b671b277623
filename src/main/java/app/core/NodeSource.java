package app.core;

import java.util.Set;
import java.util.function.Consumer;

/** A class definition as a source of nodes: program, classpath or library. */
public interface NodeSource {
    NodeSource asNodeSource();

    boolean isLibraryClass();

    Context6 asLibraryClass();

    /** Hands this to the consumer for its kind: program, classpath or library. */
    void dispatch(Consumer program, Consumer classpath, Consumer library);

    /**
     * checked is a raw Set, so the compiler does not enforce its element type.
     */
    boolean isUnresolvedReference(Context4 context, ClassDef owner, java.util.function.Predicate ignored, Set checked);

    String toSourceString();
}
