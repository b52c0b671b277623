package app.core;

public class ComparatorAdapter {
}
