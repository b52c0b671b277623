package app.core;

public class FieldSource {
}
