package app.core;

/**
 * T is chosen at the call site, so a mismatched type shows up only where the value is used.
 */
public interface ReadableHolder {
    <T> T get();
}
