package app.core;

public class EventPair {
}
