package app.core;

public class ListenerActions {
}
