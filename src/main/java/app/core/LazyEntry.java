package app.core;

public class LazyEntry {
}
