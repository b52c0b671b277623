package app.core;

/**
 * A value used by instructions: what it holds, who uses it, its numeric kind and the marks that
 * analyses put on it.
 */
public class Operand extends StepRef {
    public Value value;
    public NumericKind kind;
    public ValueNode source;
    /** The kind of value the defining instruction gives. */
    public ValueKind valueKind;
    public Object scope;
    /** The users as last computed; cleared whenever users changes. */
    public Object userCache;
    public boolean enabled = true;
    public boolean marked;
    public final OperandDetails details = new OperandDetails();
    /** The source lines of the code the value is defined in, by offset; null when not known. */
    public OffsetLineTable lineTable;

    public Operand(int number, TypeResult type, Object position) {
        super(number, type, position);
    }

    public boolean isUndefined() {
        return value == null;
    }

    public boolean isUsed() {
        return !users.isEmpty();
    }

    public boolean isWide() {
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

    /** The node that defines this operand. */
    public ValueNode node() {
        return source;
    }

    public boolean isOfKind(ValueKind kind) {
        return valueKind == kind;
    }
}
