package app.core;

public class EventHandler {
}
