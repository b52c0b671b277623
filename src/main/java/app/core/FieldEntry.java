package app.core;

public class FieldEntry {
}
