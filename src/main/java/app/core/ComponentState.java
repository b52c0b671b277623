package app.core;

public class ComponentState {
}
