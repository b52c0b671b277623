package app.core;

/** The accesses a permission set allows and the values it grants. */
public class Permissions {
    /**
     * Both parts are empty, so isEmpty is true for this instance.
     */
    public static final Permissions EMPTY = new Permissions(AccessSet.EMPTY, Grants.EMPTY, null);

    public final AccessSet accesses;
    public final Grants grants;

    /** The third argument is not used. */
    public Permissions(AccessSet accesses, Grants grants, Object unused) {
        this.accesses = accesses;
        this.grants = grants;
    }

    public boolean isEmpty() {
        // This is true only when there are no accesses and no grants.
        return accesses.entries.isEmpty() && grants.values.isEmpty();
    }
}
