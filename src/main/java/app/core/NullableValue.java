package app.core;

/** An analysis value that may be null. */
public interface NullableValue {
}
