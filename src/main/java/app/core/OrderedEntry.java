package app.core;

public class OrderedEntry {
}
