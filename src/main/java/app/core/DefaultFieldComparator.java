package app.core;

public class DefaultFieldComparator {
}
