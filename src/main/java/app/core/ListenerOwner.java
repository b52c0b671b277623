package app.core;

public class ListenerOwner {
}
