package app.core;

public class SortEntry {
}
