package app.core;

import java.util.LinkedHashSet;

/** Walks on from a class the walk has newly reached: a program class collects its own supertypes in turn. */
public class DependencyWalker {
    public static void walk(Edge owner, LinkedHashSet result, Context4 context) {
        Exprs programClass = Exprs.from(owner);
        // A class for which Exprs.from gives null is not walked further.
        if (programClass != null) {
            ValueUnion.collectInto(programClass, result, context);
        }
    }
}
