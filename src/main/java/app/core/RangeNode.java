package app.core;

/**
 * No fields or methods: instances differ only by identity.
 */
public class RangeNode {
}
