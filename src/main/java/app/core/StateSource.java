package app.core;

public class StateSource {
}
