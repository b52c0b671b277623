package app.core;

public class IndexEntry {
}
