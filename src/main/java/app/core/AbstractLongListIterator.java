package app.core;

public class AbstractLongListIterator {
}
