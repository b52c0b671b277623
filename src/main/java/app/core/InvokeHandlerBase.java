package app.core;

import java.util.List;

/** An instruction on a field: the field, the value it defines (null for a store) and the values it reads. */
public abstract class InvokeHandlerBase extends Expr {
    public final FieldNode2 target;
    /** The in-values, in operand order: the inputs list itself. */
    public final List operands = inputs;
    /** The kind of value the field holds, as Unused numbers it (from the field's type). */
    public final int dataSize;

    public InvokeHandlerBase(FieldNode2 target, StepRef output, List<StepRef> inputs) {
        this.target = target;
        // Worked out once, from the field's type, at construction.
        this.dataSize = Unused.of(target.type);
        this.output = output;
        // A store has no output; only a defined value records this instruction as its definition.
        if (output != null) {
            output.define(this);
        }
        // Added in the order given, which the checks below rely on: index 0 is the receiver and
        // index 1 the stored value.
        for (StepRef input : inputs) {
            addInput(input);
        }
    }

    /** The kind of value moved to or from the field (Unused's numbering). */
    public int getDataSize() {
        return dataSize;
    }

    /** Registers the field this instruction uses with the registry. */
    public abstract void writeField(Visitor3 visitor);

    /**
     * Whether other does the same as this once registers are allocated: an instruction of the
     * same class with the same parts. The checks a kind adds come on top of this one.
     */
    public boolean isValidIn(Expr other, ValidationContext context, ValidationVisitor visitor) {
        // Compares exact classes, so an instance of a subclass never matches.
        return other != null && other.getClass() == getClass() && isSameKind(other);
    }

    /** Whether the instruction may have side effects in the code of rootBinding; unknown ones count. */
    public boolean checkAccess2(ActionContext context, Binding rootBinding, BaseTransition stage) {
        // Always true: side effects are assumed, whatever the context.
        return true;
    }

    /**
     * Whether executing the instruction may throw: the field does not resolve, or, for an
     * instruction on an object, the object may be null.
     */
    public boolean isRedundantCheck(ActionContext context, Binding rootBinding, BaseTransition stage, ResolvedFieldResult resolution) {
        // A field that does not resolve throws at run time, so the instruction counts as throwing.
        if (resolution == null || resolution.isFailedResolution()) {
            return true;
        }
        if (asField() != null) {
            TypeResult receiverType = ((StepRef) operands.get(0)).typeInfo();
            // Missing type information counts as possibly null.
            return receiverType == null || receiverType.getQualifier() != Qualifier.NOT_NULL;
        }
        return false;
    }

    /**
     * Whether a put stores an object whose class may define finalize(), so that dropping the put
     * could change when it is finalized: as far as this analysis knows, any value of a class
     * type (or an array of one) may.
     */
    public boolean canInlineCall(ActionContext context, MethodRef2 field) {
        // With fewer than two operands there is nothing at index 1, and the answer is false.
        if (operands.size() < 2) {
            return false;
        }
        TypeResult type = ((StepRef) operands.get(1)).typeInfo();
        // Unwraps nested elements until the type is no longer an IdentifierInfo.
        while (type instanceof IdentifierInfo) {
            type = ((IdentifierInfo) type).getElement();
        }
        // Missing type information gives false.
        return type != null && type.asClass() != null;
    }

    /** Whether the instruction throws a null-pointer exception when value is null. */
    public boolean holds(ActionContext context, Binding rootBinding, StepRef value) {
        return false;
    }

    /** Whether executing the instruction is sure to have initialized the class invokeKind. */
    public boolean isCompatible(AccessKind invokeKind, Binding rootBinding, ActionContext queryContext, ReferenceScope scope, Mode mode) {
        return false;
    }

    /** Whether the instruction throws when its in-value is null. */
    public boolean isLeaf() {
        return false;
    }

    /** Whether the instruction writes the field (a put, not a get). */
    public boolean isDirect() {
        return false;
    }

    /** This instruction as the instance-field instruction it is; null for a static one. */
    public FieldAccess asField() {
        // Null here makes isRedundantCheck skip the null-receiver test.
        return null;
    }

    /** Whether the instruction works on an instance field of a receiver. */
    public boolean isResolved() {
        return false;
    }
}
