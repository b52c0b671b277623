package app.core;

public class NamedEntries {
}
