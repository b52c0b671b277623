package app.core;

public class EntryRemovalFilter {
}
