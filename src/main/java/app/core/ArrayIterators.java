package app.core;

public class ArrayIterators {
}
