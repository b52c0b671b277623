package app.core;

public interface FieldWriter {
}
