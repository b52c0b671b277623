package app.core;

public class EntrySetBuilder {
}
