package app.core;

public class KeyDispatchState {
}
