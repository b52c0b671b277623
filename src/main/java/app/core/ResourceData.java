package app.core;

/**
 * Has no fields or methods of its own.
 */
public class ResourceData {
}
