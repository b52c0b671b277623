package app.core;

public class EntryDetailComparator {
}
