package app.core;

public class FieldKey {
}
