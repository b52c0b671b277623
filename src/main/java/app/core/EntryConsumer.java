package app.core;

public class EntryConsumer {
}
