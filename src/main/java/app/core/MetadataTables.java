package app.core;

/**
 * Declares no members. The class is only a type to name.
 */
public class MetadataTables {
}
