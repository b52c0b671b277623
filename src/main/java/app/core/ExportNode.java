package app.core;

/**
 * Has no fields or methods of its own; it carries only its type.
 */
public class ExportNode {
}
