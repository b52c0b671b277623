package app.core;

public class InsetsListenerAdapter {
}
