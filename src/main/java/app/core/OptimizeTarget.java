package app.core;

public class OptimizeTarget {
}
