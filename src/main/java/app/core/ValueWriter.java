package app.core;

public class ValueWriter {
}
