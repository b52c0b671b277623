package app.core;

public class NamedEntry {
}
