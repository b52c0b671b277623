package app.core;

public class ActionIterator {
}
