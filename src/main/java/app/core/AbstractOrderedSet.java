package app.core;

public class AbstractOrderedSet {
}
