/*
 * A node holding a Counter schema. Its lookup throws a NullPointerException on every call.
 */
package app.core;

public final class SchemaHolder extends Node2 {
    public Counter schema;

    public final Block lookup(int i) {
        throw null;
    }
}
