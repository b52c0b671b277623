package app.core;

public class AbstractBooleanIterator {
}
