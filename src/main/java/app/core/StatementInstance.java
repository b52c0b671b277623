package app.core;

import java.util.List;

/**
 * What an if statement's own patterns become for one kind of rule (type): the same patterns,
 * resolved against the attributes, with only the member rules that apply.
 */
public class StatementInstance extends ExtendedDescriptor {
    /**
     * Holds the same fields as StatementBase, but with an int type in place of a kind and no
     * location.
     */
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
    /**
     * The kind of rule this instance was made for, kept as a plain int.
     */
    public final int type;

    public StatementInstance(TypeDesc baseModel, CodeDescriptor descriptor, String label, List parameterNames,
                             InstructionList instructions, InstructionList parameters, boolean toplevel,
                             MethodOwner methodOwner, SuperTypeRef declaringSuperType, List throwNames,
                             CodeBlock code, boolean constructor, List annotations, int type) {
        // Lists are kept as passed, not copied.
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
        this.type = type;
    }
}
