package app.core;

/** Gives the key a value is ordered or grouped by. */
public interface KeyFn {
    /**
     * Values meant to order or group together must give equal keys.
     */
    Object apply(Object value);
}
