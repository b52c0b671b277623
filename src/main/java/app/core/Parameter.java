package app.core;

/** A declared parameter of a method or closure: its type, name and default value, if any. */
public class Parameter {
    public static final Parameter[] EMPTY_ARRAY = {};

    public final Key2 type;
    public final String name;
    public Expression initialExpression;
    public Expression defaultValue;

    public Parameter(Key2 type, String name) {
        // A parameter made this way has no default and no initial expression.
        this(type, name, null);
    }

    public Parameter(Key2 type, String name, Expression defaultValue) {
        this.type = type;
        this.name = name;
        this.initialExpression = defaultValue;
        this.defaultValue = defaultValue;
    }

    public void setInitialExpression(Expression expression) {
        // Both fields get the same expression, so hasInitialExpression stays true for a parameter
        // with a default.
        this.initialExpression = expression;
        this.defaultValue = expression;
    }

    public boolean hasInitialExpression() {
        // Only initialExpression is checked.
        return initialExpression != null;
    }
}
