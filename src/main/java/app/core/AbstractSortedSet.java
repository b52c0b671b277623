package app.core;

public class AbstractSortedSet {
}
