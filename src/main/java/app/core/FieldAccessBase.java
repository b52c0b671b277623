package app.core;

public class FieldAccessBase {
}
