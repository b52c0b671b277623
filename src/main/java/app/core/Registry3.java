package app.core;

/** A registry working in a context of the run. */
public class Registry3 {
    /** The context the registry works in (the run's context or an action context); may be null. */
    public final Object context;

    /** The name the registry was given. */
    public String name;

    public Registry3() {
        this(null);
    }

    public Registry3(Object context) {
        this.context = context;
    }

    /** Hands one entry of the registry, with its options, to the target. */
    public void handle(Object property, Object options, AdapterTarget target) {
        target.add(property, options);
    }
}
