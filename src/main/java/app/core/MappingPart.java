package app.core;

/**
 * Base of MappingHeader. It declares no members of its own.
 */
public class MappingPart {
}
