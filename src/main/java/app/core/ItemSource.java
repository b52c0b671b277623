package app.core;

import java.util.Collection;

/** Gives a collection of items. */
public interface ItemSource {
    /**
     * Elements may be of any type; ItemConverters skips those that are not Items.
     */
    Collection getItems();
}
