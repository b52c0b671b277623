package app.core;

public class ObserverMapIterator {
}
