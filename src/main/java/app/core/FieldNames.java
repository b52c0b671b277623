package app.core;

public class FieldNames {
}
