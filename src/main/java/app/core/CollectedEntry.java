package app.core;

public class CollectedEntry {
}
