package app.core;

public class FrozenIterator {
}
