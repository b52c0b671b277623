package app.core;

/**
 * A value used by instructions: what it holds, who uses it, its numeric kind and the marks that
 * analyses put on it.
 */
public class Operand extends StepRef {
    public NumericKind kind;
    /** What analysis knows of the value (a constant, the value of a field, ...); null when nothing. */
    public AbstractValue source;
    /** The kind of value the defining instruction gives. */
    public ValueKind valueKind;
    public Object scope;
    /** The users as last computed; cleared whenever users changes. */
    public Object userCache;
    /**
     * Starts enabled; a new operand counts as enabled until switched off.
     */
    public boolean enabled = true;
    public boolean marked;
    /**
     * One details object per operand, created with it and never replaced.
     */
    public final OperandDetails details = new OperandDetails();
    /** The source lines of the code the value is defined in, by offset; null when not known. */
    public OffsetLineTable lineTable;

    public Operand(int number, TypeResult type, Object position) {
        super(number, type, position);
    }

    /** Whether no instruction defines the value (a phi or a parameter). */
    public boolean isUndefined() {
        return definition == null;
    }

    /** The operand this one stands for, copies looked through; this one when it is no copy of an operand. */
    public Operand operand() {
        StepRef original = resolve();
        return original instanceof Operand ? (Operand) original : this;
    }

    public boolean isUsed() {
        // Looks at users only; mergeUsers is not consulted.
        return !users.isEmpty();
    }

    public boolean isWide() {
        // A null kind counts as not wide.
        return kind != null && kind.isWide();
    }

    public NumericKind numericKind() {
        return kind;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isMarked() {
        return marked;
    }

    /** What analysis knows of the value; UNKNOWN when nothing. */
    public AbstractValue node() {
        // Callers never get null: UNKNOWN stands in when nothing is known.
        return source != null ? source : AbstractValue.UNKNOWN;
    }

    public boolean isOfKind(ValueKind kind) {
        // Identity comparison; a null valueKind matches only a null argument.
        return valueKind == kind;
    }
}
