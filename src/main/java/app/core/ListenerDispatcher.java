package app.core;

public class ListenerDispatcher {
}
