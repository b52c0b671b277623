package app.core;

import java.util.Collection;
import java.util.Set;

/** One update: the keys added, changed and removed, and the scopes it touches. */
public class Request {
    public final Set addedKeys;
    public final Set changedKeys;
    public final Set removedKeys;
    public final Collection scopes;

    public Request(Set addedKeys, Set changedKeys, Set removedKeys, Collection scopes) {
        this.addedKeys = addedKeys;
        this.changedKeys = changedKeys;
        this.removedKeys = removedKeys;
        this.scopes = scopes;
    }

    public boolean hasAdded() {
        // The key sets must not be null; isEmpty reads all three.
        return !this.addedKeys.isEmpty();
    }

    public boolean hasChanged() {
        return !this.changedKeys.isEmpty();
    }

    public boolean hasRemoved() {
        return !this.removedKeys.isEmpty();
    }

    public boolean isEmpty() {
        // Only the key sets count: a request that touches scopes but has no keys is empty.
        return !hasAdded() && !hasChanged() && !hasRemoved();
    }
}
