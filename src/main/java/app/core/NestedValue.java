package app.core;

public class NestedValue {
}
