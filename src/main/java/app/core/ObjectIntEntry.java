package app.core;

import java.util.Map;

/** A map entry whose value is an int, readable without boxing. */
public interface ObjectIntEntry extends Map.Entry {
    /**
     * The entry's value as a primitive, so callers avoid boxing it.
     */
    int getIntValue();
}
