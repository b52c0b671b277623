package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A value used by instructions: what it holds, who uses it, its numeric kind and the marks that
 * analyses put on it.
 */
public class Operand {
    public Value value;
    public NumericKind kind;
    public ValueNode source;
    /** The instruction that defines this operand, and the kind of value it gives. */
    public Expr definition;
    public ValueKind valueKind;
    public Object scope;
    public final Set<Object> users = new LinkedHashSet<>();
    /** The users as last computed; cleared whenever users changes. */
    public Object userCache;
    public boolean enabled = true;
    public boolean marked;
    public boolean tracked;
    public final OperandDetails details = new OperandDetails();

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

    public boolean isTracked() {
        return tracked;
    }

    /** The node that defines this operand. */
    public ValueNode node() {
        return source;
    }

    public boolean isOfKind(ValueKind kind) {
        return valueKind == kind;
    }
}
