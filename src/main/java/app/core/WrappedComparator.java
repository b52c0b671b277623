package app.core;

public class WrappedComparator {
}
