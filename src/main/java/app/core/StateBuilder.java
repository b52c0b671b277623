package app.core;

public class StateBuilder {
}
