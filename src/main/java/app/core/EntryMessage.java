package app.core;

public class EntryMessage {
}
