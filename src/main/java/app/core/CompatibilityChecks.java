package app.core;

/** Whether executing an instruction is sure to have initialized a given class. */
public class CompatibilityChecks {
    /**
     * A field put on an object initializes the class holding the field (and so its superclasses),
     * unless the object may be null and the caller assumes nothing (mode NONE): then the put may
     * throw before any class is initialized. DIRECTLY asks for the holder itself, the other scope
     * for the holder or one of its superclasses.
     */
    public static boolean isCompatible(InvokeHandlerBase instruction, AccessKind type, ActionContext context, ReferenceScope scope, Mode mode) {
        if (mode == Mode.NONE) {
            // Operand 0 is taken as the receiver; a missing type result counts as possibly null.
            TypeResult receiverType = ((StepRef) instruction.operands.get(0)).typeInfo();
            if (receiverType == null || receiverType.getQualifier() != Qualifier.NOT_NULL) {
                return false;
            }
        }
        AccessKind holder = instruction.target.owner;
        // DIRECTLY stops at the holder, and no superclass is checked.
        if (scope == ReferenceScope.DIRECTLY) {
            return holder == type;
        }
        // Walks upward from the holder itself, so a match on the holder returns true at once.
        for (AccessKind current = holder; current != null; ) {
            if (current == type) {
                return true;
            }
            // A class with no definition ends the walk, and the answer is false.
            Exprs exprs = Exprs.from(context.definitionFor(current));
            // secondaryKind is the next class up; null ends the loop.
            current = exprs == null ? null : exprs.secondaryKind;
        }
        return false;
    }
}
