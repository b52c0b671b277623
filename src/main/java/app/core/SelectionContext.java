package app.core;

public class SelectionContext {
}
