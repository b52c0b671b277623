package app.core;

/** Runs the operations that bindings are configured with. */
public class OperationHost {
    /** Runs the binding's operation: its current code when it has been bound, else its value. */
    public static void runWith(Binding configuration) {
        // Once current is set, its code is used even when that code is null, and value is ignored.
        Object operation = configuration.current != null ? configuration.current.code : configuration.value;
        // Task is tested first, so an object that is both a Task and a Runnable runs through
        // execute.
        if (operation instanceof Task) {
            ((Task) operation).execute();
        } else if (operation instanceof Runnable) {
            ((Runnable) operation).run();
        } else {
            throw new IllegalStateException("No operation bound: " + operation);
        }
    }
}
