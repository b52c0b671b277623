package app.core;

public class AssertionTarget {
}
