package app.core;

/**
 * Has no members; ClassExtensionWriter extends it to add its own state.
 */
public class ClassExtensionVisitor {
}
