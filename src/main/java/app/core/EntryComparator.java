package app.core;

public class EntryComparator {
}
