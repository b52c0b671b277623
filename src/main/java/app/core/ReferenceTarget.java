package app.core;

public class ReferenceTarget {
}
