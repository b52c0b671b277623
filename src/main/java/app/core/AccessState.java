package app.core;

/** What a type needs: the accesses it makes and the permissions granted to it. */
public class AccessState {
    public static final AccessState EMPTY = new AccessState(AccessSet.EMPTY, Permissions.EMPTY, null);

    public final AccessSet accesses;
    public final Permissions permissions;

    // The last argument only tells this constructor apart; it is always null.
    public AccessState(AccessSet accesses, Permissions permissions, Object marker) {
        // The marker is dropped. EMPTY pairs the empty set with empty permissions.
        this.accesses = accesses;
        this.permissions = permissions;
    }
}
