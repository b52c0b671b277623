package app.core;

public class EvalTarget {
}
