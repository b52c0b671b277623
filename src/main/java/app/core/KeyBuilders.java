package app.core;

public final class KeyBuilders {
    public static KeyBuilder create() {
        // Gives a fresh builder on each call, with no key set.
        return new KeyBuilder();
    }
}
