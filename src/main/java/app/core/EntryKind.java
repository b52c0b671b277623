package app.core;

public class EntryKind {
}
