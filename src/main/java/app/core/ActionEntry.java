package app.core;

public class ActionEntry {
}
