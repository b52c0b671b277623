package app.core;

public class ArrayBooleanSetIterator {
}
