package app.core;

public class ComparatorContext {
}
