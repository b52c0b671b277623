package app.core;

public class FieldType {
}
