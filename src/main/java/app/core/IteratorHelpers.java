package app.core;

public class IteratorHelpers {
}
