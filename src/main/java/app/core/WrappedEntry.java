package app.core;

public class WrappedEntry {
}
