package app.core;

public class FieldStore {
}
