package app.core;

public class SortedResult {
}
