package app.core;

public class EntryMap {
}
