package app.core;

public class NameComparator {
}
