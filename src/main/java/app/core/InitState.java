package app.core;

public class InitState {
}
