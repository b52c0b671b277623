package app.core;

public class AbstractIterator {
}
