package app.core;

public class BaseIndexedSet {
}
