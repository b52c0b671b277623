package app.core;

public class ListenerList {
}
