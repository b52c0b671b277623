package app.core;

public class Event {
}
