package app.core;

public class ValueSetter {
}
