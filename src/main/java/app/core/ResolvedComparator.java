package app.core;

public class ResolvedComparator {
}
