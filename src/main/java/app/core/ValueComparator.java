package app.core;

public class ValueComparator {
}
