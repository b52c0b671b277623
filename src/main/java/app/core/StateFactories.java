package app.core;

public class StateFactories {
}
