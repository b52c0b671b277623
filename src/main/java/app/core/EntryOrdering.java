package app.core;

public class EntryOrdering {
}
