package app.core;

public class ListenerSet {
}
