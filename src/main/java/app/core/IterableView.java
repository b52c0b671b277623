package app.core;

public class IterableView {
}
