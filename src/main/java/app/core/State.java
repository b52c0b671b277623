package app.core;

public class State {
}
