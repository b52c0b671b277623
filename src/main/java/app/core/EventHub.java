package app.core;

public class EventHub {
}
