package app.core;

public class DefaultEntryCollector {
}
