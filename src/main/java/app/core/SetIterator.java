package app.core;

public class SetIterator {
}
