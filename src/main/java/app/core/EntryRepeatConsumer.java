package app.core;

public class EntryRepeatConsumer {
}
