package app.core;

/** The numeric type of a converted or typed instruction. */
public interface NumKind extends NumericKind {
}
