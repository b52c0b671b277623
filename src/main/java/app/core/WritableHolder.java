package app.core;

/** A holder whose value can be replaced; set gives back the old value. */
public interface WritableHolder {
    <T> T get();
    <T> T set(T newValue);
}
