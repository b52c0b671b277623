package app.core;

/**
 * A literal in a script: its value and type; fieldName names the synthetic field that holds the
 * value once it has been hoisted out of the code, null until then.
 */
public class ConstantLiteral extends Expression {
    public final Object value;
    public final Key2 type;
    public String fieldName;

    public ConstantLiteral(Object value, Key2 type) {
        this.value = value;
        this.type = type;
    }

    @Override
    public String getText() {
        // A null value prints as the word null; any other value through its own toString.
        return value == null ? "null" : value.toString();
    }
}
