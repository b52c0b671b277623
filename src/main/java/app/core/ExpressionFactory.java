package app.core;

/** Builders of the expressions that transforms put into a script's tree. */
public class ExpressionFactory {
    /** A read of the variable of that name. */
    public static Condition variable(String name) {
        // The variable is found by name; no scope is set here.
        return new Condition(name);
    }

    /** A read of the named property of this; implicitThis tells whether this was left unwritten. */
    public static PropertyExpression variableWithFlag(boolean implicitThis, String property) {
        // Builds a read of property on a variable named this. The flag is set after building and
        // only records how the source was written.
        PropertyExpression read = new PropertyExpression(variable("this"), new MethodCallExpression.Name(property), false);
        read.implicitThis = implicitThis;
        return read;
    }
}
