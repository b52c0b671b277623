package app.core;

public class EntryFactory {
}
