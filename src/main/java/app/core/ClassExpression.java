package app.core;

/** A class named as a value, as in String.valueOf(x) where String is the receiver. */
public class ClassExpression extends Expression {
    public final Key2 type;

    public ClassExpression(Key2 type) {
        this.type = type;
    }

    public Key2 getType() {
        return type;
    }

    @Override
    public String getText() {
        // The text is only the class name, with no member or call.
        return type.getName();
    }
}
