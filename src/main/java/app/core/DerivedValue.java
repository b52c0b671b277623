package app.core;

/** A value worked out on request. */
public interface DerivedValue {
    Object getValue();
}
