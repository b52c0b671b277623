package app.core;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * A keep statement: where it was written (model, descriptor, label text, location), the parameter
 * names, instructions and parameters it matches, and the annotations it requires. Two statements
 * are equal when what they match is; where they were written takes no part.
 */
public abstract class StatementBase extends ExtendedDescriptor {
    public final TypeDesc baseModel;
    public final CodeDescriptor descriptor;
    public final String label;
    public final List parameterNames;
    public final InstructionList instructions;
    public final InstructionList parameters;
    public final boolean toplevel;
    public final MethodOwner methodOwner;
    public final SuperTypeRef declaringSuperType;
    public final List throwNames;
    public final CodeBlock code;
    public final boolean constructor;
    public final List annotations;
    public final StatementKind kind;
    public final Object location;

    /**
     * Lists are stored as given, not copied, so later changes to them change equals and hashCode.
     */
    public StatementBase(TypeDesc baseModel, CodeDescriptor descriptor, String label, List parameterNames,
                         InstructionList instructions, InstructionList parameters, boolean toplevel,
                         MethodOwner methodOwner, SuperTypeRef declaringSuperType, List throwNames,
                         CodeBlock code, boolean constructor, List annotations, StatementKind kind,
                         Object location) {
        this.baseModel = baseModel;
        this.descriptor = descriptor;
        this.label = label;
        this.parameterNames = parameterNames;
        this.instructions = instructions;
        this.parameters = parameters;
        this.toplevel = toplevel;
        this.methodOwner = methodOwner;
        this.declaringSuperType = declaringSuperType;
        this.throwNames = throwNames;
        this.code = code;
        this.constructor = constructor;
        this.annotations = annotations;
        this.kind = kind;
        this.location = location;
    }

    /** The word the statement is written with. */
    public abstract String keyword();

    /** The parts of the statement that may hold wildcards; a statement has none of its own. */
    public Iterable allChildren() {
        // The empty list returned is immutable, so callers must not add to it.
        return Collections.emptyList();
    }

    @Override
    public boolean equals(Object o) {
        // Any two StatementBase instances can be equal whatever their subclass; keyword takes no
        // part.
        if (!(o instanceof StatementBase)) {
            return false;
        }
        StatementBase that = (StatementBase) o;
        // The booleans and kind are compared with ==, the rest with equals, where two nulls count
        // as equal.
        return toplevel == that.toplevel && constructor == that.constructor && kind == that.kind
                && Objects.equals(parameterNames, that.parameterNames)
                && Objects.equals(instructions, that.instructions) && Objects.equals(parameters, that.parameters)
                && Objects.equals(methodOwner, that.methodOwner)
                && Objects.equals(declaringSuperType, that.declaringSuperType)
                && Objects.equals(throwNames, that.throwNames) && Objects.equals(code, that.code)
                && Objects.equals(annotations, that.annotations);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal statements hash alike. Keep the
        // two lists in step when a field is added.
        return Objects.hash(parameterNames, instructions, parameters, toplevel, methodOwner,
                declaringSuperType, throwNames, code, constructor, annotations, kind);
    }
}
