package app.core;

public class KeyedAction {
}
