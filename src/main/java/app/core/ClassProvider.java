package app.core;

import java.util.Collection;
import java.util.function.Consumer;

/** Where a class collection loads the classes it does not hold yet: by type, on demand. */
public abstract class ClassProvider {
    /** Every type that this provider can give a class for. */
    public abstract Collection collectTypes();

    /** Hands the class of the type (if the provider has one) to the consumer. */
    public abstract void collectClass(Object type, Consumer consumer);
}
