package app.core;

public class ScrollState {
}
