package app.core;

public class Traverser {
}
