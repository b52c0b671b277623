package app.core;

public class EntryTag {
}
