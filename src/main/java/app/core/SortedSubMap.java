package app.core;

public class SortedSubMap {
}
