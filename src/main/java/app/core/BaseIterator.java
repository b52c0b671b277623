package app.core;

public class BaseIterator {
}
