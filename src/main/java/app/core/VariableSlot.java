package app.core;

/**
 * A local variable slot that code reads through emit; its source text names what it holds.
 */
public abstract class VariableSlot {
    public abstract void emit(Visitor visitor);

    public abstract String getSourceText();
}
