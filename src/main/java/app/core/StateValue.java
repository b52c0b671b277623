package app.core;

public class StateValue {
}
