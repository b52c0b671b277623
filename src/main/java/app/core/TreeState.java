package app.core;

public class TreeState {
}
