package app.core;

public class EntryCollection {
}
