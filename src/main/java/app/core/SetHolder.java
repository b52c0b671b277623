/*
 * Holds an on/off state and a set, starting inactive with an immutable empty set that has to be
 * replaced before anything is added.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

public final class SetHolder {
	public boolean active;
    public Set items;

     public SetHolder() {
        active = false;
        items = Collections.<String>emptySet();
    }
}
