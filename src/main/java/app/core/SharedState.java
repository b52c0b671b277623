package app.core;

public class SharedState {
}
