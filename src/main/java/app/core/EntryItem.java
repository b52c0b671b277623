package app.core;

/**
 * Declares no fields or methods; instances carry only their identity.
 */
public class EntryItem {
}
