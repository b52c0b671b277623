package app.core;

public class EdgeTarget {
}
