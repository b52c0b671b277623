package app.core;

public class ArraySlice {
}
