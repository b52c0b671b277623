package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/** Collects the fields that instructions read, in the order they are first read. */
public class UseVisitor {
    public final Set staticReads = new LinkedHashSet();

    public void visitStaticGet(FieldAccessBase insn) {
        // A field read by several instructions is recorded once, at its first read.
        registerStaticRead(insn.fieldIndex);
    }

    public void registerStaticRead(Object field) {
        staticReads.add(field);
    }
}
