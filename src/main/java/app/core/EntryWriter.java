package app.core;

public class EntryWriter {
}
