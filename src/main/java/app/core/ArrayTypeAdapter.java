package app.core;

public class ArrayTypeAdapter {
}
