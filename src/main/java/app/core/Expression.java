package app.core;

import java.util.LinkedHashMap;
import java.util.Objects;

/**
 * A node of a script's syntax tree that stands for a value. Each kind of expression overrides the
 * is/as methods that name it: the is methods answer false and the as methods null otherwise.
 */
public abstract class Expression extends Options3 {
    /** Attaches a note under key and gives the note it replaces, or null. */
    public Object putMetadata(Object key, Object value) {
        // A null key throws NullPointerException with this expression in the message.
        Objects.requireNonNull(key, "Tried to set meta data with null key on " + this + ".");
        if (metadata == null) {
            // The map is made on the first note, and LinkedHashMap keeps notes in the order they
            // were first added.
            metadata = new LinkedHashMap<>();
        }
        return metadata.put(key, value);
    }

    /** Visits the children and gives this expression itself, unchanged. */
    public Expression visitChildren(ExpressionVisitor visitor) {
        visit(visitor);
        return this;
    }

    public Key2 getType() {
        return type;
    }

    public String getTypeName() {
        // The type must be set, or this throws NullPointerException.
        return type.getName();
    }

    public String getText() {
        // A placeholder text for kinds that give no source text of their own.
        return "<not implemented yet for class: " + getClass().getName() + ">";
    }

    /** Visits the children; an expression without children has nothing to visit. */
    public void visit(ExpressionVisitor visitor) {
    }

    /** An expression of this family is rebuilt by its own transform(ExpressionTransformer). */
    @Override
    public Options3 transform(ExprTransformer transformer) {
        // Leaves the work to the ExpressionTransformer overload, which subclasses override.
        return this;
    }

    /** A transformer rebuilds the children; an expression without children stays as it is. */
    public Expression transform(ExpressionTransformer transformer) {
        return this;
    }

    public boolean isVariable() {
        return false;
    }

    public boolean isUnknown() {
        return false;
    }

    public boolean isFieldAccess() {
        return false;
    }

    public boolean isTypeExpression() {
        return false;
    }

    public CompareExpr asBinary() {
        return null;
    }

    /** The comparison a negation negates; null for any other expression. */
    public CompareExpr getOperand() {
        return null;
    }

    public FieldAccess asFieldAccess() {
        return null;
    }

    public InvokeInsn asInvoke() {
        return null;
    }

    public StringValueNode asStringValue() {
        return null;
    }

    public TypeExpression asTypeExpression() {
        return null;
    }
}
