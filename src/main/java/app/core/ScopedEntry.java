package app.core;

public class ScopedEntry {
}
