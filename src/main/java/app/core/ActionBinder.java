package app.core;

public class ActionBinder {
}
