/*
 * Key over a list compared by element identity: equals needs the same size and the very same
 * object at each index. hashCode uses the list's element-equality hash, so keys that are equal
 * here also hash alike. Both constructors leave the list empty, and the factory argument is
 * unused.
 */
package app.core;

import java.util.ArrayList;

public final class IdentityListKey {
    public final ArrayList elements = new ArrayList<>();

    public IdentityListKey() {
    }

    public IdentityListKey(KeyFactory factory) {
    }

    public final boolean equals(Object o) {
        if (!(o instanceof IdentityListKey)) {
            return false;
        } else {
            IdentityListKey that = (IdentityListKey)o;
            if (that.elements.size() != this.elements.size()) {
                return false;
            } else {
                for(int i = 0; i < this.elements.size(); ++i) {
                    if (this.elements.get(i) != that.elements.get(i)) {
                        return false;
                    }
                }

                return true;
            }
        }
    }

    public final int hashCode() {
        return this.elements.hashCode();
    }
}
