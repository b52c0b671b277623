package app.core;

/**
 * An element known by an int id.
 */
public interface IdentifiedElement {
    int getId();

    static boolean matchesId(int id, IdentifiedElement element) {
        // Throws NullPointerException when element is null.
        return element.getId() == id;
    }
}
