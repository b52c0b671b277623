package app.core;

public class ArrayMap {
}
