package app.core;

public @interface FieldName {
}
