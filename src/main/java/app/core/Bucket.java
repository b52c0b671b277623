package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Elements in insertion order, indexed by their key; an element whose key is already taken goes
 * to the overflow list instead of the key map.
 */
public abstract class Bucket {
    public final List<Element> elements = new ArrayList<>();
    /**
     * Holds the first element for each key; later ones with that key go to overflow.
     */
    public final Map<Long, Element> byKey = new HashMap<>();
    public final List<Element> overflow = new ArrayList<>();
    /**
     * Once false, add throws UnsupportedOperationException.
     */
    public boolean modifiable = true;

    /**
     * The key is read once, at add time; if an element's key changes later, its place in byKey
     * does not.
     */
    public abstract long keyOf(Element element);

    public void checkModifiable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }

    public void add(Element element) {
        // Checked before anything changes, so a refused add leaves all three collections
        // untouched.
        checkModifiable();
        elements.add(element);
        // On a duplicate key byKey keeps the first element, and the new one lands in both elements
        // and overflow.
        if (byKey.putIfAbsent(keyOf(element), element) != null) {
            overflow.add(element);
        }
    }
}
