/*
 * Holds one collection reference in a final field, stored as passed without copying.
 */
package app.core;

import java.util.Collection;

public final class ItemHolder {
    public final Collection item;

    public ItemHolder(Collection items) {
        this.item = items;
    }
}
