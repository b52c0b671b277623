package app.core;

public class FieldConverter {
}
