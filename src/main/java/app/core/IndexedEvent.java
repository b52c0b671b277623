package app.core;

public class IndexedEvent {
}
