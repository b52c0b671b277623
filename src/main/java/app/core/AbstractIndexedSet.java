package app.core;

public class AbstractIndexedSet {
}
