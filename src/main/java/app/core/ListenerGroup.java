package app.core;

public class ListenerGroup {
}
