package app.core;

public interface NamedEntryFactory {
}
