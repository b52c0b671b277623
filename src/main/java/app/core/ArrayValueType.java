package app.core;

public class ArrayValueType {
}
