package app.core;

public class FieldValue<T, U> {
}
