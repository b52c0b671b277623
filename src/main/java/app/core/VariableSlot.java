package app.core;

/**
 * A local variable slot that code reads through emit; its source text names what it holds.
 */
public abstract class VariableSlot extends Options3 {
    public abstract void emit(Visitor visitor);

    /** A slot is read as it is: transforming leaves it unchanged. */
    @Override
    public Options3 transform(ExprTransformer transformer) {
        // Transformers never replace a slot or descend into it.
        return this;
    }

    public abstract String getSourceText();
}
