package app.core;

public class NamedExtractor {
}
