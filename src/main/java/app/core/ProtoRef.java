package app.core;

/**
 * No fields or methods: instances differ only by identity, as Object's equals applies.
 */
public class ProtoRef {
}
