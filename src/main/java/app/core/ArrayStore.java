package app.core;

public class ArrayStore {
}
