package app.core;

public class ListenerEntry {
}
