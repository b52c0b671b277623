package app.core;

public class SingletonBooleanIterator {
}
