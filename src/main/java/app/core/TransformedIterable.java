package app.core;

public class TransformedIterable {
}
