package app.core;

/** The nullability a declared element takes when nothing says otherwise. */
public enum NullabilityKind {
    DEFAULT
}
