package app.core;

/** The writer of one metadata extension, found again by its type. */
public interface ExtensionBuilder extends Extension {
}
