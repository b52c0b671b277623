package app.core;

/** A registry working in a context of the run. */
public class Registry3 {
    /** The context the registry works in (the run's context or an action context); may be null. */
    public final Object context;

    /** The slot a registry's entries start at. */
    public static Slot slot = Slot.FIRST;

    /** The run's context when the registry works in one; its options hold the configuration's rules. */
    public final Context4 owner;

    /** The name the registry was given. */
    public String name;

    public Registry3() {
        this(null);
    }

    public Registry3(Object context) {
        this.context = context;
        this.owner = context instanceof Context4 ? (Context4) context : null;
    }

    /** Hands one entry of the registry, with its options, to the target. */
    public void handle(Object property, Object options, AdapterTarget target) {
        target.add(property, options);
    }
}
