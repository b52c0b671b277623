package app.core;

/** A debug event that advances both the line and the pc: it marks a position in the code. */
public interface FieldLoad {
}
