package app.core;

public class SortIndex {
}
