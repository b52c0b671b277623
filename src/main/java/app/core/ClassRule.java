package app.core;

import java.util.List;

/** A keep statement that keeps what it matches; an if statement's condition leads to one. */
public abstract class ClassRule extends StatementBase {
    public ClassRule(TypeDesc baseModel, CodeDescriptor descriptor, String label, List parameterNames,
                     InstructionList instructions, InstructionList parameters, boolean toplevel,
                     MethodOwner methodOwner, SuperTypeRef declaringSuperType, List throwNames,
                     CodeBlock code, boolean constructor, List annotations, StatementKind kind,
                     Object location) {
        // Every argument is passed on unchanged; this class adds no state of its own.
        super(baseModel, descriptor, label, parameterNames, instructions, parameters, toplevel, methodOwner,
                declaringSuperType, throwNames, code, constructor, annotations, kind, location);
    }
}
