package app.core;

public class EntryBase {
}
