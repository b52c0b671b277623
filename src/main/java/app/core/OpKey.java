package app.core;

/** The numeric type an operation works on. */
public interface OpKey extends NumericKind {
}
