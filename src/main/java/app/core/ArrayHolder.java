package app.core;

public class ArrayHolder {
}
