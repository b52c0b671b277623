package app.core;

public class EntryRecord {
}
