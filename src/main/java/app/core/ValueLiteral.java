package app.core;

/** A constant in the source: its value is known before the code runs. */
public abstract class ValueLiteral extends ChildNode {
    /**
     * Typed Object so one field can hold a constant of any kind; primitive constants are held
     * boxed.
     */
    public Object value;
}
