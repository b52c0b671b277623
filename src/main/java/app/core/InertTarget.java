package app.core;

public class InertTarget {
}
