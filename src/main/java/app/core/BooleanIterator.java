package app.core;

public class BooleanIterator {
}
