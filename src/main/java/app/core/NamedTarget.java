package app.core;

public class NamedTarget {
}
