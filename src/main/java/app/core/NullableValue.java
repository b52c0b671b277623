package app.core;

public class NullableValue {
}
