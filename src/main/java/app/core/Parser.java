package app.core;

public interface Parser {
}
