package app.core;

public class ObjectIterable {
}
