package app.core;

public class OutlineStrategy {
}
