/*
 * Represents a library class: a ClassDef that reports itself as a library class and node source
 * and supplies itself. The constructor forwards nearly all parts to ClassDef, stores the access
 * flags twice and detaches each field mapping from its holder. isUnresolvedReference records each
 * type once and treats a non-interface type as missing unless the app options keep it. dispatch,
 * toSourceString and the as-methods all pick the library-class case.
 */
package app.core;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class Context6 extends ClassDef implements DefaultMapping, NodeSource, Supplier {

    public static final int DEFAULT_FLAG = 0;
    /** The class's access flags. */
    public final AccessFlags flags;

    public Context6(AccessKind acc, AccessFlags flags, SyntheticInfo synth, InnerInfo inner, AccessKind outer,
                     ItemList fields, MethodList methods, Wrapper4 interfaces, List docWritersWithPrecedence,
                     List docWritersWithNoPrecedence, Result native_, List mappings, Params version,
                     Owner rt, MethodRef2[] fieldMappings, MethodRef2[] methodMappings,
                     InstructionFactory descriptorToNum, boolean isEnum) {
        super(methods, fields, inner, outer, acc, fieldMappings, methodMappings, descriptorToNum, interfaces,
                docWritersWithPrecedence, docWritersWithNoPrecedence, native_, mappings, version, rt, synth, isEnum);
        this.flags = flags;
        // The inherited access field receives the same flags object, so both fields read alike.
        this.access = flags;
        // Each field mapping's holder is set to null; a null fieldMappings array throws here.
        for (int i = 0, len = fieldMappings.length ; i < len ; i++)
            fieldMappings[i].holder = null;
    }

    @Override
    public final boolean isUnresolvedReference(Context4 o, ClassDef mr, Predicate ignoredMrs, Set checkedMrs) {
        boolean added = checkedMrs.add(type);
        boolean missing = false;
        if (added && !ignoredMrs.test(type)) {
            if (isInterface()) {
                Objects.requireNonNull(o.getReporter());
            } else if (!o.app.options.keptTypes.contains(type)) {
                missing = true;
            }
        }
        return missing;
    }

    @Override
    public final Context6 asLibraryClass() {
        return this;
    }

    @Override
    public final NodeSource asNodeSource() {
        return this;
    }

    @Override
    public final void dispatch(Consumer consumer, Consumer consumer1, Consumer consumer2) {
        consumer2.accept(this);
    }

    @Override
    public final boolean isLibraryClass() {
        return true;
    }

    @Override
    public final String toSourceString() {
        return ReportFormat.concatPair(type.toSourceString(), "(library class)");
    }

    @Override
    public final String toString() {
        return toSourceString();
    }

    @Override
    public final Object get() {
        return this;
    }

    public boolean isInterface() {
        // 0x200 is the interface bit of JVM class access flags.
        return flags.isSet(0x200);
    }
}
