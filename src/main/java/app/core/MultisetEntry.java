package app.core;

public class MultisetEntry {
}
