package app.core;

public class EntryRegistry {
}
