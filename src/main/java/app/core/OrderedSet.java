package app.core;

public class OrderedSet {
}
