package app.core;

public class ListItemDispatcher {
}
