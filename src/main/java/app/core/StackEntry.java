package app.core;

public class StackEntry {
}
