package app.core;

public class FieldCollector {
}
