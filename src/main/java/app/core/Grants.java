package app.core;

/**
 * The values granted by a set of permissions.
 */
public class Grants {
    /**
     * A single shared instance, so every use of EMPTY sees the same ValueSet.
     */
    public static final Grants EMPTY = new Grants(new ValueSet(), null);

    public final ValueSet values;

    /** The second argument is not used. */
    public Grants(ValueSet values, Object unused) {
        this.values = values;
    }
}
