package app.core;

public class ElementHasher {
}
