package app.core;

public class SortedIntMap {
}
