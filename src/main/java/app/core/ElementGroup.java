package app.core;

import java.util.Collection;

public class ElementGroup {
    public final Collection elements;

    /**
     * Stores the collection as given; it is not copied.
     */
    public ElementGroup(Collection elements) {
        this.elements = elements;
    }
}
