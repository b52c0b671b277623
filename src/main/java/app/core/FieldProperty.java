package app.core;

public class FieldProperty {
}
