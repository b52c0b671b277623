package app.core;

public class ValueType {
}
