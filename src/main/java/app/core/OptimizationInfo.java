package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * What the optimizer learned of one field or method: the abstract value the field holds or the
 * method returns (unknown until a pass records one), the values of the fields of the object that
 * value is, when known, and flags such as PROPAGATED.
 */
public class OptimizationInfo {
    /** Set on a field whose known value was put in place of its reads. */
    public static final int FIELD_PROPAGATED = 4;
    /** Set on a method whose known return value was put in place of its calls. */
    public static final int RETURN_PROPAGATED = 256;

    /**
     * Starts as EmptyResult.EMPTY and only a pass replaces it, so callers never see null here.
     */
    public EvalResult value = EmptyResult.EMPTY;
    /** The values of the fields of the object this member's value is, by field. */
    public final Map<FieldNode2, EvalResult> objectState = new HashMap<>();
    public int flags;

    /** The abstract value of the field or of the method's result; EmptyResult when unknown. */
    public EvalResult getValueNode() {
        return value;
    }

    /** How the enum unboxer may treat calls of the method; UNKNOWN until an analysis tells. */
    public MethodClassification classification = MethodClassification.UNKNOWN;

    public MethodClassification descriptor() {
        return classification;
    }

    public void setFlags(int flags) {
        // Flags are only ever added; nothing in this class clears one.
        this.flags |= flags;
    }

    /** The info of the method as its definition holds it; a method without a definition has a fresh one, knowing nothing. */
    public static OptimizationInfo of(Node3 method) {
        // The fresh info is not kept anywhere, so anything recorded in it is lost by the next
        // call.
        return method.instruction != null ? method.instruction.optimizationInfo() : new OptimizationInfo();
    }

    /**
     * The abstract value of an IR value: what is known of the field it was read from; unknown
     * (EmptyResult) for a value of any other definition.
     */
    public static EvalResult valueOf(StepRef value) {
        // A null value, or any definition other than the two handled below, gives
        // EmptyResult.EMPTY.
        Expr definition = value == null ? null : value.definition;
        if (definition instanceof FieldReadExpr) {
            return ((FieldReadExpr) definition).field.optimizationInfo.value;
        }
        if (definition instanceof IntValue2 && ((IntValue2) definition).target != null) {
            return ((IntValue2) definition).target.optimizationInfo.value;
        }
        return EmptyResult.EMPTY;
    }

    /**
     * The value that field (a member entry of a field) has in the object read from objectField:
     * what the object state recorded for objectField holds for it; unknown when nothing does.
     */
    public static EvalResult fieldValueOf(AbstractFieldValue objectField, MethodRef2 field) {
        // Looked up by the entry's target field; a field with no recorded state gives
        // EmptyResult.EMPTY.
        EvalResult known = objectField.field.optimizationInfo.objectState.get(field.target);
        return known != null ? known : EmptyResult.EMPTY;
    }
}
