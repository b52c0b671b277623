package app.core;

public class AbstractIntListIterator {
}
