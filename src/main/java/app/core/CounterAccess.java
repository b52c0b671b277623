package app.core;

public interface CounterAccess {
}
