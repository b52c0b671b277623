package app.core;

public class SubListIterator {
}
