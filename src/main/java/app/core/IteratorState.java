package app.core;

public class IteratorState {
}
