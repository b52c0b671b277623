package app.core;

public class ArrayImmutableList {
}
