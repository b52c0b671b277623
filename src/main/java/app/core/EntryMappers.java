package app.core;

public class EntryMappers {
}
