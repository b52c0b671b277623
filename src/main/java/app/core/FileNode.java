package app.core;

/**
 * Has no members; only its type or identity can be used.
 */
public class FileNode {
}
