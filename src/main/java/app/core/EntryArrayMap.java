package app.core;

public class EntryArrayMap {
}
