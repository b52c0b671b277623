package app.core;

public final class SchemaHolder extends Holder {
    public Counter schema;

    public final Block lookup(int i) {
        // Always throws NullPointerException.
        throw null;
    }
}
