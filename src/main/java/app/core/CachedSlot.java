package app.core;

/**
 * An expression's value kept in a temporary local: the first visit emits the expression and stores
 * a copy of its value, later visits load it again. Either way the caller pushes the value itself,
 * so the slot leaves the stack as it found it.
 */
public class CachedSlot {
    public final CodeBuilder code;
    public final Expression expression;
    public JType type;
    public int index = -1;

    public CachedSlot(CodeBuilder code, Expression expression) {
        this.code = code;
        this.expression = expression;
    }

    public void emit(ExprVisitor visitor) {
        if (index == -1) {
            expression.accept(visitor);
            code.mark();
            type = code.currentSlot();
            index = code.locals().store(type);
        } else {
            code.loadSlot(type, index);
        }
        code.adjustStack(1);
    }

    public int getIndex() {
        return index;
    }
}
