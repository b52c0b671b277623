package app.core;

/** A class being composed from several sources; className names it in messages. */
public class ClassComposition {
    public final String className;

    /**
     * Holds only the name; nothing here checks it for null or empty.
     */
    public ClassComposition(String className) {
        this.className = className;
    }
}
