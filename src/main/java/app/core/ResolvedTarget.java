package app.core;

public class ResolvedTarget {
}
