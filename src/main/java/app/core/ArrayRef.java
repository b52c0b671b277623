package app.core;

public class ArrayRef {
}
