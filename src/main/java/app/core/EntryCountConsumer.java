package app.core;

public class EntryCountConsumer {
}
