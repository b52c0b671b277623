package app.core;

public class SingletonIterator {
}
