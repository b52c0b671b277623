package app.core;

public class ObjectValueType {
}
