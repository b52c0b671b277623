package app.core;

public class EntryTable {
}
