package app.core;

public class ValueObserver {
}
