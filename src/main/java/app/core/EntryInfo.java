package app.core;

/**
 * Has no fields or methods beyond those of Object.
 */
public class EntryInfo {
}
