package app.core;

public class TypeTarget {
}
