package app.core;

public class StateDelta {
}
