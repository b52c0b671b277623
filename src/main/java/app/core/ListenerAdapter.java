package app.core;

public class ListenerAdapter {
}
