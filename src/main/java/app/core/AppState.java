package app.core;

public class AppState {
}
