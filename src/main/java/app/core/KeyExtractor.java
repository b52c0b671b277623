package app.core;

public class KeyExtractor {
}
