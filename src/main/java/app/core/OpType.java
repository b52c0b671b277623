package app.core;

/** The numeric type an instruction works on. */
public interface OpType extends NumericKind {
}
