package app.core;

/**
 * Has no members; only the type itself is declared here.
 */
public class MappedNode {
}
