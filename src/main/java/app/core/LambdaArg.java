package app.core;

/** An argument of a lambda's bootstrap call: a constant such as a method handle, a type or a name. */
public class LambdaArg {
    public final Object value;

    public LambdaArg(Object value) {
        this.value = value;
    }

    /** The argument as a constant. */
    public ConstantWrapper constant() {
        // Each call wraps the value anew; no wrapper is cached.
        return new ConstantWrapper(value);
    }
}
