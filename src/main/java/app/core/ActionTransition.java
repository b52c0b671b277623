package app.core;

public class ActionTransition {
}
