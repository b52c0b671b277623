package app.core;

public class EntrySetImpl {
}
