package app.core;

public class FieldBase {
}
