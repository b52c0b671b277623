package app.core;

public class SourceIterators {
}
