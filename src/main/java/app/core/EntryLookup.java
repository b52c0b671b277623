package app.core;

public interface EntryLookup {
}
