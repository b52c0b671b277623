package app.core;

public class StateFactory {
}
