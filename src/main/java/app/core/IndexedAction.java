package app.core;

public class IndexedAction {
}
