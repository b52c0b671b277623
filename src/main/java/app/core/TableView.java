package app.core;

import java.util.Map;
import java.util.Set;

/**
 * A map whose values are unique too, so it can also be read from value to key through getTable.
 */
public interface TableView extends Map {
    Object forcePut(Object key, Object value);

    TableView getTable();

    Set valueSet();

    /**
     * The same set as entrySet, under another name.
     */
    default Set entries() {
        return entrySet();
    }
}
