package app.core;

public class EntryVisitor {
}
