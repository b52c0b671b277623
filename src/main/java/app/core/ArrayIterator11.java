package app.core;

public class ArrayIterator11 {
}
