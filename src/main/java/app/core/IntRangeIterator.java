package app.core;

public class IntRangeIterator {
}
