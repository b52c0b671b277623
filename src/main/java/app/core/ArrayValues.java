package app.core;

public class ArrayValues {
}
