package app.core;

public class FieldComparator {
}
