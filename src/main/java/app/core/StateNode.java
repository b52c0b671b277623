package app.core;

public class StateNode {
}
