package app.core;

/**
 * The result of evaluating a value or a type. The defaults describe a plain present result;
 * empty, nullable and conditional results override them.
 */
public abstract class EvalResult extends AbstractValue {
    public boolean acceptsNull() {
        return false;
    }

    public boolean isPresent() {
        return true;
    }

    public boolean isValid() {
        // Follows isPresent, so a subclass that overrides only isPresent changes isValid too.
        return isPresent();
    }

    public boolean isTrue() {
        return false;
    }

    public boolean isConditional() {
        return false;
    }

    public AbstractConditionalStep asConditional() {
        return null;
    }

    public NullableType asNullable() {
        return null;
    }

    public ValueResult asValueResult() {
        // Null, not an exception, when this result is not a ValueResult.
        return this instanceof ValueResult ? (ValueResult) this : null;
    }

    /** A result that names no types or values has nothing to substitute. */
    public EvalResult substitute(Context4 context, Rewriter typeRewriter, Rewriter valueRewriter) {
        return this;
    }
}
