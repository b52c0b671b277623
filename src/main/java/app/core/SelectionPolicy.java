package app.core;

public class SelectionPolicy {
}
