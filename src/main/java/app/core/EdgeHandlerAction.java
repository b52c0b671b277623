package app.core;

public class EdgeHandlerAction {
}
