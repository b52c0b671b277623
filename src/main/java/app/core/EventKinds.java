package app.core;

public class EventKinds {
}
