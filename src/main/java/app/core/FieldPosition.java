package app.core;

public class FieldPosition {
}
