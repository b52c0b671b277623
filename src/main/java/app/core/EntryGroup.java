package app.core;

public class EntryGroup {
}
