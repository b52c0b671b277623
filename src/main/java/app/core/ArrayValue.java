package app.core;

public class ArrayValue {
}
