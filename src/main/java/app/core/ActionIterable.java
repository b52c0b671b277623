package app.core;

public class ActionIterable {
}
