package app.core;

/**
 * A literal in a script: its value and type; fieldName names the synthetic field that holds the
 * value once it has been hoisted out of the code, null until then.
 */
public class ConstantLiteral extends Expression {
    public final Object value;
    public final ClassNode type;
    public String fieldName;

    public ConstantLiteral(Object value, ClassNode type) {
        this.value = value;
        this.type = type;
    }

    @Override
    public String getText() {
        return value == null ? "null" : value.toString();
    }
}
