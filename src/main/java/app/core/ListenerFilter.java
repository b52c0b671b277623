package app.core;

public class ListenerFilter {
}
