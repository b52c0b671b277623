package app.core;

public class TreeIteratorBase {
}
