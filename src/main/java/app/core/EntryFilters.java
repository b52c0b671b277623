package app.core;

public class EntryFilters {
}
