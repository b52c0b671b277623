package app.core;

public class MapEntryConsumer {
}
