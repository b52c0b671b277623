package app.core;

public interface Stringer {
}
