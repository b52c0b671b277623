package app.core;

public class EmptyIterable {
}
