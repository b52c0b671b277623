package app.core;

public class EntryProcessor {
}
