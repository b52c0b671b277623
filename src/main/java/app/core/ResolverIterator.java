package app.core;

public class ResolverIterator {
}
