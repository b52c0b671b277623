package app.core;

/** An extension of a metadata element; the type it answers to tells the extensions apart. */
public interface Extension {
    /**
     * The type that tells this extension apart from the others.
     */
    ExtensionType getType();
}
