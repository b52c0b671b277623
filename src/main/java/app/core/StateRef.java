package app.core;

public class StateRef {
}
