package app.core;

/**
 * Kind of a tagged member; the type of the Tag annotation's value.
 */
public enum TagType {
}
